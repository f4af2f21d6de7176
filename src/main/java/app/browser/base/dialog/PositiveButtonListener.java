/*
 * Handles the confirm click of the bookmark edit dialog. It reads the title, address and folder
 * fields into a new Entry and asks the store to put it in the original entry's place. On the main
 * thread, it passes the result to BookmarkSaveCallback together with the UI controller and the
 * edited entry.
 */
package app.browser.base.dialog;

import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.browser.base.controller.UiController;
import app.entry.model.Entry;
import app.entry.model.EntryKind;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stores the bookmark as the dialog's fields give it: an empty folder is the root folder.
 */
public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    public final EditText titleInput;
    public final EditText urlInput;
    public final AutoCompleteTextView folderInput;
    public final Entry entry;
    public final Promise store;
    public final UiController uiController;

    public PositiveButtonListener(EditText titleInput, EditText urlInput, AutoCompleteTextView folderInput, Entry entry, Promise store, UiController uiController) {
        this.titleInput = titleInput;
        this.urlInput = urlInput;
        this.folderInput = folderInput;
        this.entry = entry;
        this.store = store;
        this.uiController = uiController;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Trimming makes a folder of only spaces count as empty, so it goes to the Stored kind,
        // the root folder.
        String folder = folderInput.getText().toString().trim();
        Entry edited = new Entry(urlInput.getText().toString(), titleInput.getText().toString(),
                folder.isEmpty() ? EntryKind.Stored.INSTANCE : new EntryKind.Custom(folder));
        // The original entry is passed alongside the edited one so the store knows which bookmark
        // to replace.
        store.editEntry(entry, edited)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookmarkSaveCallback(uiController, edited));
    }
}
