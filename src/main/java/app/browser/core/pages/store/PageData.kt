package app.browser.core.pages.store

import app.page.api.LazyText

/** The stored copy of the start page, as the web view asks for it. */
interface PageData : LazyText
