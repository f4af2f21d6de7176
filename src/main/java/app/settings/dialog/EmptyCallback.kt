/*
 * Singleton () -> Unit whose invocation has no effect.
 */
package app.settings.dialog

object EmptyCallback : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
