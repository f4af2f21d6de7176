package web.browser.network

/**
 * The browser screen under the name the home-screen widget opens.
 */
typealias BrowserActivity = MainActivity
