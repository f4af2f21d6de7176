/*
 * A zero-argument callback that does nothing, shared through a single INSTANCE.
 */
package app.settings.dialog

import kotlin.jvm.internal.Lambda

class NoOpAction : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // No operation
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpAction()
    }
}
