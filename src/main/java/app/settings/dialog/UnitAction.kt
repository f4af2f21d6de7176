/*
 * Singleton () -> Unit that does nothing when invoked.
 */
package app.settings.dialog

object UnitAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
