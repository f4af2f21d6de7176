package app.browser.base.dialog;

import app.entry.model.Entry;
import io.reactivex.Single;

/**
 * The bookmark store as the edit dialog uses it.
 */
public interface Promise {
    /** Puts the edited bookmark in the old one's place; true when the store changed. */
    Single<Boolean> editEntry(Entry entry, Entry edited);
}
