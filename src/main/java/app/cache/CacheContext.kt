package app.cache

import app.page.api.LazyText

/** The start page, as the web view asks for it. */
interface CacheContext : LazyText
