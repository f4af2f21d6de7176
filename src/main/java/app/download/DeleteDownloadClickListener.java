package app.download;

import android.content.DialogInterface;

import com.huxq17.download.Pump;

import web.browser.network.download.DownloadActivity;

public final class DeleteDownloadClickListener
implements DialogInterface.OnClickListener
{
    public final DownloadActivity.DownloadActivityAdapter adapter;
    public final DownloadActivity.DownloadViewHolder holder;

    public DeleteDownloadClickListener(DownloadActivity.DownloadActivityAdapter adapter, DownloadActivity.DownloadViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadActivity.DownloadActivityAdapter adapter = this.adapter;
        DownloadActivity.DownloadViewHolder holder = this.holder;

        // Read the position before removing anything. The holder must still be bound, so this is
        // its current index in the shown list; a search result also leaves the full list.
        int adapterPosition = holder.getAdapterPosition();
        adapter.getDisplayList().remove(adapterPosition);
        adapter.getDownloads().remove(holder.getDownloadInfo());
        // Notify only after the list has shrunk, so the adapter's count matches what the view
        // expects.
        adapter.notifyItemRemoved(adapterPosition);

        adapter.getHolderToInfo().remove(holder);
        // The stored download is deleted last, after the list and the holder set no longer contain
        // it.
        Pump.deleteById(holder.getDownloadInfo().getId());
    }
}
