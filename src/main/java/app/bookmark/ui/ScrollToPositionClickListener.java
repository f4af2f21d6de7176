/*
 * Click handler that, when the fragment's navigation is not at the root, reopens the root folder
 * and scrolls the list to the fragment's stored scroll index. At the root it does nothing.
 */
package app.bookmark.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionClickListener implements View.OnClickListener {
    public final BookmarkFragment fragment;

    @Override
    public final void onClick(View view) {
        BookmarkFragment bookmarkFragment = this.fragment;
        if (!bookmarkFragment.navigationState.isAtRoot()) {
            // The folder is opened first, so the scroll is requested after the root listing has
            // been asked for.
            bookmarkFragment.openFolder(null, true);
            RecyclerView recyclerView = bookmarkFragment.bookmarkList;
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // If the list or its layout manager is missing, the folder still opens but no
                    // scroll happens.
                    layoutManager.scrollToPosition(bookmarkFragment.scrollIndex);
                }
            }
        }
    }

    public ScrollToPositionClickListener(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }
}
