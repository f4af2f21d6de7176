/*
 * Value holder for a host name, exposed to Java as a plain field.
 */
package app.download.di

data class Host(@JvmField val name: String)
