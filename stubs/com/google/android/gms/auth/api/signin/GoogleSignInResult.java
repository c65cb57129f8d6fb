/** Stand-in for Google sign-in's result: the status code and the signed-in account, if any. */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInResult {
    /**
     * A bare int here; Google sign-in's result gives a Status object through getStatus().
     */
    public final int statusCode;
    public final GoogleSignInAccount signInAccount;

    public GoogleSignInResult(int statusCode, GoogleSignInAccount signInAccount) {
        this.statusCode = statusCode;
        this.signInAccount = signInAccount;
    }
}
