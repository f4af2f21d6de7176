/** Stand-in for Google Play services' IObjectWrapper: the binder wrapper TextHelper reads from a Parcel. */
package com.google.android.gms.dynamic;

import android.os.IBinder;

public interface IObjectWrapper {
    final class Stub {
        private Stub() {
        }

        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return new IObjectWrapper() {
            };
        }
    }
}
