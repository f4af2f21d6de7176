package app.settings.dialog

/**
 * No-op callback
 */
object IgnoreCallback : () -> Unit {
    /**
     * Left empty; one instance serves every caller that needs a callback.
     */
    override fun invoke() {
        // Do nothing
    }
}
