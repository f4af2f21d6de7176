package app.download.di;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;
import java.util.List;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inserts each host's name inside one transaction and then completes the emitter. An empty list
 * commits nothing and still completes.
 */
public final class InsertDownloadsTransaction implements CompletableOnSubscribe
{
	public final HostDatabase hostDatabase;
	public final List hosts;

	@Override
	public final void subscribe(CompletableEmitter transaction)
	{
		HostDatabase hostDatabase = this.hostDatabase;
		List hosts = this.hosts;
		Intrinsics.checkNotNullParameter(hostDatabase, StringDecoder.decode(4910505109797587700L));
		Intrinsics.checkNotNullParameter(hosts, StringDecoder.decode(4910505079732816628L));
		Intrinsics.checkNotNullParameter(transaction, StringDecoder.decode(4910505049668045556L));
		SQLiteDatabase database = hostDatabase.getDatabase();
		database.beginTransaction();
		Iterator iterator = hosts.iterator();

		Host host;
		String host_name;
		while(true) {
			if (!iterator.hasNext()) {
				// Only this path marks the transaction successful, so rows are kept only when
				// every host was reached.
				database.setTransactionSuccessful();
				database.endTransaction();
				break;
			}

			host = (Host)iterator.next();
			host_name = host.name;
			// Stop without committing once the subscriber has been disposed
			if (transaction.isDisposed()) {
				// Ending without setTransactionSuccessful rolls back every row inserted earlier in
				// this batch.
				database.endTransaction();
				transaction.onComplete();
				break;
			}

			SQLiteDatabase writeDatabase = hostDatabase.getDatabase();
			String table = StringDecoder.decode(4910505036783143668L);
			ContentValues values = new ContentValues(3);
			values.put(StringDecoder.decode(4910505298776148724L), host_name);
			// The insert result is ignored, so a row that fails to insert is skipped and the rest
			// still commit.
			writeDatabase.insert(table, null, values);
		}

		transaction.onComplete();
	}

	public InsertDownloadsTransaction(HostDatabase hostDatabase, List hosts)
	{
		super();
		this.hostDatabase = hostDatabase;
		this.hosts = hosts;
	}
}
