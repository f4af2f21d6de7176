/*
 * Takes a list of suggestion strings from an RxJava stream and uses it to finish building and show
 * the bookmark edit dialog. The list fills a dropdown adapter on the autocomplete field. The
 * prepared content view becomes the dialog body. The positive button gets a listener that holds
 * both text fields, the autocomplete field, the bookmark entry, the promise and the UI controller.
 * Every collaborator comes in through the constructor and is kept in a final field, so one
 * instance builds the dialog for one entry.
 */
package app.browser.base.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.xxnxx.simontok.browser.sarjan.R;

import java.util.List;

import app.browser.base.controller.UiController;
import app.entry.model.Entry;

import app.log.text.TextHelper;
import app.core.base.ui.dialog.BrowserDialogBuilder;

public final class BookmarkEditDialog implements io.reactivex.functions.Consumer {
    public final Activity activity;
    public final AutoCompleteTextView suggestions;
    public final BrowserDialogBuilder dialogBuilder;
    public final View contentView;
    public final EditText titleInput;
    public final EditText urlInput;

    public final Entry entry;
    public final Promise owner;
    public final UiController uiController;

    public BookmarkEditDialog(Activity activity, AutoCompleteTextView autoCompleteTextView, BrowserDialogBuilder browserDialogBuilder, View view, EditText titleInput, EditText urlInput, Entry bookmarkEntry, Promise promise, UiController uiController) {
        this.activity = activity;
        this.suggestions = autoCompleteTextView;
        this.dialogBuilder = browserDialogBuilder;
        this.contentView = view;
        this.titleInput = titleInput;
        this.urlInput = urlInput;
        this.entry = bookmarkEntry;
        this.owner = promise;
        this.uiController = uiController;
    }

    @Override
    public final void accept(Object input) {
        Activity activity = this.activity;
        AutoCompleteTextView autoCompleteTextView = suggestions;
        BrowserDialogBuilder browserDialogBuilder = dialogBuilder;
        View view = contentView;
        Entry bookmarkEntry = entry;
        Promise promise = owner;
        UiController uiController = this.uiController;
        // The emitted item must be a List. Any other type throws ClassCastException here, before
        // any dialog is built.
        List list = (List) input;
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, list);
        // A threshold of 1 shows suggestions as soon as the first character is typed.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setAdapter(arrayAdapter);
        browserDialogBuilder.setView(view);
        browserDialogBuilder.setPositiveButton(activity.getString(R.string.au), new PositiveButtonListener(titleInput, urlInput, autoCompleteTextView, bookmarkEntry, promise, uiController));
        // The dialog is shown first, so the helper call below gets the builder and the dialog that
        // is already on screen.
        AlertDialog show = browserDialogBuilder.show();
        TextHelper.configureDialogs(browserDialogBuilder, "context", show, "it", show, show, "show().also { BrowserDia…DialogSize(context, it) }");
    }
}
