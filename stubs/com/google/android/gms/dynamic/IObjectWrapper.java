// Stand-in for com.google.android.gms.dynamic.IObjectWrapper: no binder is ever wrapped.
package com.google.android.gms.dynamic;

import android.os.IBinder;

public interface IObjectWrapper {
    abstract class Stub implements IObjectWrapper {
        public static IObjectWrapper asInterface(IBinder binder) {
            return null;
        }
    }
}
