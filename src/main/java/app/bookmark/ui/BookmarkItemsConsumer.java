/*
 * Saves a reordered list of entries. For each entry it starts one position update on the bookmark
 * model, runs it on the holder's database scheduler and delivers the result on its main scheduler
 * to ItemUpdateCallback.
 */
package app.bookmark.ui;

import io.reactivex.functions.Consumer;

import app.entry.model.Entry;

import java.util.List;

public final class BookmarkItemsConsumer implements Consumer {
    public final BookmarkFragment.BookmarkAdapterHolder holder;

    @Override
    public final void accept(Object input) {
        BookmarkFragment.BookmarkAdapterHolder adapterHolder = this.holder;
        List list = (List) input;
        int size = list.size();
        // Stores each entry's index in the list as its new position
        for (int i = 0; i < size; i++) {
            // Each call passes the entry, its uri and the index i. For [a, b, c] the calls get 0,
            // 1 and 2, and an empty list starts none. The cast throws if an element is not an
            // Entry.
            adapterHolder.bookmarkModel.setPosition((Entry) list.get(i),
                    ((Entry) list.get(i)).uri,
                    i).subscribeOn(adapterHolder.databaseScheduler).observeOn(adapterHolder.mainScheduler)
                    .subscribe(ItemUpdateCallback.INSTANCE);
        }
    }

    public BookmarkItemsConsumer(BookmarkFragment.BookmarkAdapterHolder bookmarkAdapterHolder) {
        this.holder = bookmarkAdapterHolder;
    }
}
