/*
 * A single shared RxJava Action that does nothing when run.
 */
package app.bookmark.ui;

import io.reactivex.functions.Action;

public final class ItemUpdateCallback implements Action {
    public static final ItemUpdateCallback INSTANCE = new ItemUpdateCallback();

    @Override
    public void run() {
    }
}
