package app.browser.base.dialog;

import app.entry.model.Entry;
import io.reactivex.Single;

/**
 * The bookmark store as the edit dialog uses it.
 */
public interface Promise {
    /** Puts the edited bookmark in the old one's place, or after the others when it is new; true once it is stored. */
    Single<Boolean> editEntry(Entry entry, Entry edited);
}
