/*
 * Takes a Boolean result and asks the UI controller to save the stored entry only when it is true.
 * A false result does nothing.
 */
package app.browser.base.dialog;

import app.browser.base.controller.UiController;
import app.entry.model.Entry;

public final class BookmarkSaveCallback implements io.reactivex.functions.Consumer {
    public final UiController uiController;
    public final Entry entry;

    public BookmarkSaveCallback(UiController uiController, Entry entry) {
        this.uiController = uiController;
        this.entry = entry;
    }

    @Override
    public final void accept(Object input) {
        UiController uiController = this.uiController;
        Entry bookmarkEntry = entry;
        // A null emission would throw when it is unboxed below.
        Boolean saved = (Boolean) input;
        if (saved.booleanValue()) {
            uiController.saveEntry(bookmarkEntry);
        }
    }
}
