package app.browser.base.dialog;

import app.entry.model.Entry;
import io.reactivex.Single;

/**
 * The bookmark store as the edit dialog uses it.
 */
public interface Promise {
    /** Gives the old bookmark's place to the edited address; true when the edited bookmark is to be saved. */
    Single<Boolean> editEntry(Entry entry, Entry edited);
}
