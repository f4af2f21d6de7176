/*
 * Writes a list of hosts into a HostDatabase table inside one transaction, as the body of an
 * RxJava Completable. Each host's name becomes one row, with table and column names resolved
 * through StringDecoder. The transaction is marked successful only after the whole list has been
 * walked; on disposal it is ended without that mark.
 */
package app.download.di;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;
import java.util.List;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class InsertDownloadsTransaction implements CompletableOnSubscribe
{
	public final HostDatabase hostDatabase;
	public final List hosts;

	@Override
	public final void subscribe(CompletableEmitter emitter)
	{
		HostDatabase hostDatabase = this.hostDatabase;
		List hosts = this.hosts;
		Intrinsics.checkNotNullParameter(hostDatabase, StringDecoder.decode(4910505109797587700L));
		Intrinsics.checkNotNullParameter(hosts, StringDecoder.decode(4910505079732816628L));
		Intrinsics.checkNotNullParameter(emitter, StringDecoder.decode(4910505049668045556L));
		SQLiteDatabase database = hostDatabase.getDatabase();
		database.beginTransaction();
		Iterator iterator = hosts.iterator();

		Host host;
		String hostName;
		while(true) {
			if (!iterator.hasNext()) {
				// Marking success before endTransaction is what lets the inserts commit; an empty
				// list commits an empty transaction.
				database.setTransactionSuccessful();
				database.endTransaction();
				break;
			}

			host = (Host)iterator.next();
			hostName = host.name;
			// Stop without committing once the subscriber has been disposed
			if (emitter.isDisposed()) {
				database.endTransaction();
				emitter.onComplete();
				break;
			}

			// The dispose check runs before each insert, so a host already taken from the iterator
			// when disposal is seen is never written.
			SQLiteDatabase writeDatabase = hostDatabase.getDatabase();
			String table = StringDecoder.decode(4910505036783143668L);
			ContentValues values = new ContentValues(3);
			values.put(StringDecoder.decode(4910505298776148724L), hostName);
			writeDatabase.insert(table, null, values);
		}

		emitter.onComplete();
	}

	public InsertDownloadsTransaction(HostDatabase hostDatabase, List hosts)
	{
		super();
		this.hostDatabase = hostDatabase;
		this.hosts = hosts;
	}
}
