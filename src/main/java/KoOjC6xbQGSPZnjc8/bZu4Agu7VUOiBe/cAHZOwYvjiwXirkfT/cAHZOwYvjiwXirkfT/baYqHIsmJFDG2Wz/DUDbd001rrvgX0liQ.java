package KoOjC6xbQGSPZnjc8.bZu4Agu7VUOiBe.cAHZOwYvjiwXirkfT.cAHZOwYvjiwXirkfT.baYqHIsmJFDG2Wz;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

import app.core.base.ui.dialog.BrowserDialogBuilder;

/** The app's dialog builder under its scrambled name: each member hands on to the AlertDialog builder's. */
public class DUDbd001rrvgX0liQ extends BrowserDialogBuilder {
    public DUDbd001rrvgX0liQ(Context context) {
        super(context);
    }

    public DUDbd001rrvgX0liQ O1poYik7tTb45Q(CharSequence title) {
        setTitle(title);
        return this;
    }

    public DUDbd001rrvgX0liQ OAkq8bMKDvE5AfVgTdO(View view) {
        setView(view);
        return this;
    }

    public DUDbd001rrvgX0liQ BE3YfeCnHFd9K4HO95eoQh(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public DUDbd001rrvgX0liQ euN7Mset6uDaQ8bI8Yb6zv(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public DUDbd001rrvgX0liQ YyEkRp9W8glBIzc(int itemsId, int checkedItem, DialogInterface.OnClickListener listener) {
        setSingleChoiceItems(itemsId, checkedItem, listener);
        return this;
    }

    public DUDbd001rrvgX0liQ AOLbqTSRPHuAlL(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        setAdapter(adapter, listener);
        return this;
    }
}
