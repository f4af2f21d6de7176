/*
 * Opens the bookmark edit dialog for a requested page. handle reads the folder the bookmark drawer
 * shows and builds a new entry in it. open fills the dialog's title, address and folder fields
 * from that entry. The folder names are loaded on the activity's database scheduler and delivered
 * on the main thread to BookmarkEditDialog, along with the builder, the views and the store.
 */
package app.browser.base.dialog;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.xxnxx.simontok.browser.sarjan.R;

import java.util.ArrayList;
import java.util.List;

import app.bookmark.ui.BookmarkFragment;
import app.browser.core.action.Promise;
import app.browser.core.data.model.Request;
import app.browser.core.target.Target;
import app.core.base.ui.dialog.BrowserDialogBuilder;
import app.di.providers.CacheConstantsImpl;
import app.entry.model.Entry;
import app.entry.model.EntryKind;
import common.inject.internal.core.component.FragmentInjector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import web.browser.network.browser.activity.BrowserActivity;

/**
 * The add-bookmark action of the menu and the drawer's star: the edit dialog for the requested page,
 * in the folder the bookmark drawer shows.
 */
public final class BookmarkDialogAction implements Promise {
    @Override
    public void handle(BrowserActivity activity, Target target, Request request) {
        // The target must be the bookmark fragment; any other Target makes this cast throw
        // ClassCastException.
        String folder = ((BookmarkFragment) target).navigationState.getFolder();
        // A null folder puts the entry in the Stored kind; any other value becomes a Custom kind
        // named after the folder.
        open(activity, new Entry(request.url, request.title, folder == null ? EntryKind.Stored.INSTANCE : new EntryKind.Custom(folder)));
    }

    /** Shows the edit dialog for the bookmark, with the stored folders as suggestions; its button stores the edited one. */
    public static void open(BrowserActivity activity, Entry entry) {
        BookmarkFragment.BookmarkModel store = ((CacheConstantsImpl) FragmentInjector.getComponent(activity)).bookmarkModelProvider.get();
        View view = activity.getLayoutInflater().inflate(R.layout.bookmark_edit, null);
        EditText title = view.findViewById(R.id.bookmark_title);
        EditText url = view.findViewById(R.id.bookmark_url);
        AutoCompleteTextView folder = view.findViewById(R.id.bookmark_folder);
        title.setText(entry.title);
        url.setText(entry.uri);
        // The folder field starts with the entry's kind name, so a new bookmark is prefilled with
        // the drawer's current folder.
        folder.setText(entry.group.get());
        BrowserDialogBuilder builder = new BrowserDialogBuilder(activity);
        builder.setTitle(R.string.bookmark_edit);
        store.load().map(folders -> {
            List<String> names = new ArrayList<>();
            for (EntryKind kind : folders) {
                // Kinds whose name is empty are left out of the suggestions, so only named folders
                // are offered.
                if (!kind.get().isEmpty()) {
                    names.add(kind.get());
                }
            }
            return names;
        }).subscribeOn(activity.databaseScheduler()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookmarkEditDialog(activity, folder, builder, view, title, url, entry, store, activity));
    }
}
