package app.core.common.util;

/** Byte counts for storage sizes. */
public final class StorageUnits {
    public static long megabytes(long megabytes) {
        return megabytes * 1024L * 1024L;
    }
}
