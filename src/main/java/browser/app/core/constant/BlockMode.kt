/*
 * Site-blocking modes; SiteBlockAction indexes the mode labels by their ordinal.
 */
package browser.app.core.constant

import app.settings.ValueHolder

enum class BlockMode(override val value: Int) : ValueHolder {
    NONE(0),
    WHITELIST(1),
    BLACKLIST(2)
}
