package app.keyboard

/**
 * Told when the on-screen keyboard opens or closes.
 */
interface DensityUtils {
    fun onKeyboardVisibilityChanged(open: Boolean)
}
