/*
 * Empties one table of the HostDatabase, whose name is resolved at runtime through StringDecoder,
 * then closes the database and returns Unit so the Callable has a value.
 */
package app.download.di;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

import support.core.core.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClearDownloadStoreCallable implements Callable
{
	public final HostDatabase hostDatabase;

	@Override
	public final Object call()
	{
		HostDatabase hostDatabase = this.hostDatabase;
		Intrinsics.checkNotNullParameter(hostDatabase, StringDecoder.decode(4910505011013339892L));
		SQLiteDatabase database = hostDatabase.getDatabase();
		// Null where-clause and null arguments delete all rows.
		database.delete(StringDecoder.decode(4910504980948568820L), null, null);
		database.close();
		return Unit.INSTANCE;
	}

	public ClearDownloadStoreCallable(HostDatabase hostDatabase)
	{
		super();
		this.hostDatabase = hostDatabase;
	}
}
