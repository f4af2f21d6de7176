/*
 * Reads every row of the download table, highest id first, and returns them as a list built by
 * DownloadDatabase.toEntry. The cursor is closed in finally, whether reading succeeds or throws.
 */
package app.download.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import util.extensions.PrefsStore;

public final class QueryDownloadsTask implements Callable {
   public final DownloadDatabase downloadDatabase;

   public QueryDownloadsTask(DownloadDatabase downloadDatabase) {
      super();
      this.downloadDatabase = downloadDatabase;
   }

   @Override
   public final Object call() {
      DownloadDatabase downloadDatabase = this.downloadDatabase;
      Intrinsics.checkNotNullParameter(downloadDatabase, "this$0");
      SQLiteDatabase database = downloadDatabase.getDatabase();
      Cursor cursor = database.query("download", null, null, null, null, null, "id DESC");
      Intrinsics.checkNotNullExpressionValue(cursor, "database.query(\n        \u2026 \"$KEY_ID DESC\"\n        )");
      Throwable cause = null;

      ArrayList entries;
      try {
         entries = new ArrayList<>();

         // The cursor starts before the first row, so an empty table yields an empty list, not
         // null.
         while(cursor.moveToNext()) {
            entries.add(downloadDatabase.toEntry(cursor));
         }
      } catch (Throwable e) {
         // Recorded so closeResource is handed the original failure before it is rethrown.
         cause = e;
         throw e;
      } finally {
         PrefsStore.closeResource(cursor, cause);
      }

      return entries;
   }
}
