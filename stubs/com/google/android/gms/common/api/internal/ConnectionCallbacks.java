/** Stand-in for Play services' connection callbacks marker of an API client. */
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
}
