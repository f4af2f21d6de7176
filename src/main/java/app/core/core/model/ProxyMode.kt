package app.core.core.model

import app.settings.ValueHolder

/** How the browser routes its ads' traffic: through the automatic proxy, or not at all. */
enum class ProxyMode(override val value: Int) : ValueHolder {
    NONE(0),
    AUTO(1)
}
