/*
 * Deletes every row of the download table as an RxJava Action, then closes the database handle
 * taken from the DownloadDatabase it was built with.
 */
package app.download.db;

import android.database.sqlite.SQLiteDatabase;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ClearDownloadsRunnable implements Action
{
	public final DownloadDatabase downloadDatabase;

	@Override
	public final void run()
	{
		DownloadDatabase downloadDatabase = this.downloadDatabase;
		Intrinsics.checkNotNullParameter(downloadDatabase, "this$0");
		SQLiteDatabase writeDatabase = downloadDatabase.getDatabase();
		// A null where-clause and null arguments make delete remove all rows.
		writeDatabase.delete("download", null, null);
		writeDatabase.close();
	}

	public ClearDownloadsRunnable(DownloadDatabase downloadDatabase)
	{
		super();
		this.downloadDatabase = downloadDatabase;
	}
}
