package app.browser.base.controller;

import app.entry.model.Entry;

/**
 * The browser window as the bookmark dialogs see it.
 */
public interface UiController {
    /** A bookmark was stored as given. */
    void saveEntry(Entry entry);
}
