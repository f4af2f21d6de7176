/*
 * Supplies the Int that EnumPreference stores and matches to persist an enum constant.
 */
package app.settings

interface ValueHolder {
    val value: Int
}
