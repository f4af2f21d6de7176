package app.bookmark.ui;

import JhtwjEqhQuhuC2SMT.baYqHIsmJFDG2Wz.EfRhEhl6oNk3Jt7EIc0U8;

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
        F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy result;
        // A null folder name lists all folders; any non-null name skips the model and returns a
        // single holding EfRhEhl6oNk3Jt7EIc0U8.RxeETLSnxxRKJ.
        if (folder == null) {
            result = bookmarkFragment.getBookmarkModel().load();
        } else {
            EfRhEhl6oNk3Jt7EIc0U8 empty = EfRhEhl6oNk3Jt7EIc0U8.RxeETLSnxxRKJ;
            F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.oiq172OEwiK41Cq4QXdOh.UQggFFz0f9e9VRQYbV single = new F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.oiq172OEwiK41Cq4QXdOh.UQggFFz0f9e9VRQYbV<>(empty);
            result = single;
        }
        return result;
    }

    public BookmarkCallable(String folderName, BookmarkFragment bookmarkFragment) {
        this.folderName = folderName;
        this.fragment = bookmarkFragment;
    }
}
