package app.bookmark.ui;

import kotlin.collections.EmptyList;

import java.util.concurrent.Callable;

/**
 * Deferred, so the bookmark model is read only when call() runs.
 */
public final class BookmarkCallable implements Callable {
    public final String folderName;
    public final BookmarkFragment fragment;

    @Override
    public final Object call() {
        String folder = this.folderName;
        BookmarkFragment bookmarkFragment = this.fragment;
        io.reactivex.Single result;
        // A null folder name lists all folders; any non-null name skips the model and returns a
        // single holding EmptyList.INSTANCE.
        if (folder == null) {
            result = bookmarkFragment.getBookmarkModel().load();
        } else {
            EmptyList empty = EmptyList.INSTANCE;
            io.reactivex.Single single = io.reactivex.Single.just(empty);
            result = single;
        }
        return result;
    }

    public BookmarkCallable(String folderName, BookmarkFragment bookmarkFragment) {
        this.folderName = folderName;
        this.fragment = bookmarkFragment;
    }
}
