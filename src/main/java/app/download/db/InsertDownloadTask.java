/*
 * Adds a download entry unless one with the same URL is already stored, as a Callable that yields
 * a Boolean. It first queries the download table for the URL and closes the cursor, and only then
 * inserts title, url and size through a second handle from the same DownloadDatabase.
 */
package app.download.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import util.extensions.PrefsStore;

public final class InsertDownloadTask implements Callable
{
	public final DownloadDatabase downloadDatabase;
	public final DownloadEntry entry;

	@Override
	public final Object call()
	{
		DownloadDatabase downloadDatabase = this.downloadDatabase;
		DownloadEntry entry = this.entry;
		Intrinsics.checkNotNullParameter(downloadDatabase, "this$0");
		Intrinsics.checkNotNullParameter(entry, "$entry");
		SQLiteDatabase database = downloadDatabase.getDatabase();
		String[] selectionArgs = new String[]{entry.url};
		Cursor cursor = database.query("download", null, "url=?", selectionArgs, null, null, "1");
		Throwable cause = null;
		boolean exists;

		try
		{
			// moveToFirst is true only when at least one row matched the URL.
			exists = cursor.moveToFirst();
		} catch(Throwable e) {
			cause = e;
			throw e;
		} finally {
			PrefsStore.closeResource(cursor, cause);
		}

		// An entry with this URL is already stored
		if(exists)
		{
			return Boolean.FALSE;
		}

		SQLiteDatabase writeDatabase = downloadDatabase.getDatabase();
		ContentValues values = new ContentValues(3);
		values.put("title", entry.title);
		values.put("url", entry.url);
		values.put("size", entry.size);
		// insert returns -1 on failure, so true means a new row was written.
		return writeDatabase.insert("download", null, values) != -1L;
	}

	public InsertDownloadTask(DownloadDatabase downloadDatabase, DownloadEntry entry)
{
	super();
	this.downloadDatabase = downloadDatabase;
	this.entry = entry;
}
}
