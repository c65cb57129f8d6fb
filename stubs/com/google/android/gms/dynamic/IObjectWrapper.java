/** Stand-in for the object wrapper interface of Play services: an IInterface over a binder. */
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
