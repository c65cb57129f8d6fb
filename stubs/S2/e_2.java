/** Stand-in for Google sign-in's result: the status code and the signed-in account, if any. */
package S2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class e_2 {
    public final int a;
    public final GoogleSignInAccount b;

    public e_2(int statusCode, GoogleSignInAccount account) {
        this.a = statusCode;
        this.b = account;
    }
}
