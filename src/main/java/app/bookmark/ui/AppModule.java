/*
 * Applies a Boolean emitted to this consumer to the fragment's select button, setting its selected
 * state and enabling it unless KeyUtils.isRestricted reports the stored key.
 */
package app.bookmark.ui;

import io.reactivex.functions.Consumer;

import android.widget.ImageView;

import app.util.KeyUtils;

public final class AppModule implements Consumer {
    public final BookmarkFragment fragment;
    public final String key;

    @Override
    public final void accept(Object input) {
        BookmarkFragment bookmarkFragment = this.fragment;
        String key = this.key;
        // A non-Boolean input makes this cast throw, and a null input throws when setSelected
        // unboxes it.
        Boolean selected = (Boolean) input;
        // This is cleared before the button checks, so it is reset even when selectButton is null.
        bookmarkFragment.selectModeDisposable = null;
        ImageView selectButton = bookmarkFragment.selectButton;
        if (selectButton != null) {
            selectButton.setSelected(selected);
        }
        // The field is read again instead of reusing the local.
        ImageView button = bookmarkFragment.selectButton;
        if (button != null) {
            button.setEnabled(!KeyUtils.isRestricted(key));
        }
    }

    public AppModule(BookmarkFragment bookmarkFragment, String key) {
        this.fragment = bookmarkFragment;
        this.key = key;
    }
}
