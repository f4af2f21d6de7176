package app.uri

/** Simple result for URI validation. */
data class ValidUri(@JvmField val scheme: String, @JvmField val host: String)
