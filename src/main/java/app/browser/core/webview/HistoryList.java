/*
 * Shows the history store's pages as a two-line list of title over address, rebuilt each time the
 * view is attached to a window. The pages come from the history provider reached through the app
 * component, and blockingGet waits for them on the calling thread. Attaching therefore blocks
 * until the loader emits, and rethrows if it fails.
 */
package app.browser.core.webview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import app.core.core.model.HistoryItem;
import app.di.providers.AppConfig;
import common.inject.internal.core.component.FragmentInjector;

/**
 * The list of visited pages shown in a panel: the history store's pages, newest first, read each
 * time the panel opens.
 */
public class HistoryList extends ListView {
    public HistoryList(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        List<HistoryItem> items = ((AppConfig) FragmentInjector.getComponent(getContext())).historyProviderProvider.get().getLoader().blockingGet();
        setAdapter(new ArrayAdapter<HistoryItem>(getContext(), android.R.layout.simple_list_item_2, android.R.id.text1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The recycled or new row first gets the item's toString in text1, which the next
                // two lines replace with the item's title and address.
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getTitle());
                ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getUrl());
                return row;
            }
        });
    }
}
