/*
 * Shows Pump's downloads as a two-line list that is rebuilt each time the view is attached to a
 * window. The list is read and sorted with DownloadInfoComparator, and each row shows the
 * download's name over a status label. The label is looked up in a table by the position of the
 * status enum value, so that table's order has to follow the enum's order.
 */
package app.browser.core.webview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.huxq17.download.Pump;
import com.huxq17.download.core.DownloadInfo;

import java.util.Collections;
import java.util.List;

import app.download.DownloadInfoComparator;
import web.browser.network.download.DownloadActivityFromNotification;

/**
 * The list of downloads shown in a panel: Pump's downloads, oldest first, with their state, read
 * each time the panel opens.
 */
public class DownloadList extends ListView {
    public DownloadList(Context context) {
        super(context);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        List<DownloadInfo> downloads = Pump.getAllDownloadList();
        // Collections.sort reorders the passed list in place, and the adapter below is then given
        // that same list as its data.
        Collections.sort(downloads, DownloadInfoComparator.INSTANCE);
        setAdapter(new ArrayAdapter<DownloadInfo>(getContext(), android.R.layout.simple_list_item_2, android.R.id.text1, downloads) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The parent call reuses convertView or inflates simple_list_item_2 and fills
                // text1 with toString, which the next lines overwrite.
                View row = super.getView(position, convertView, parent);
                DownloadInfo info = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(info.getName());
                ((TextView) row.findViewById(android.R.id.text2)).setText(DownloadActivityFromNotification.STATUS_LABELS[info.getStatus().ordinal()]);
                return row;
            }
        });
    }
}
