/*
 * Callback for a sign-in result and for a stop event, on top of the connection callbacks.
 */
package app.auth.options;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;

public interface ResultListener extends ConnectionCallbacks {
    void onResult(GoogleSignInResult result);

    void onStopped();
}
