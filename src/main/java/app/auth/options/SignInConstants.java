/*
 * Holds a shared sign-in API descriptor; the static block builds two scopes without keeping them.
 */
package app.auth.options;

import com.google.android.gms.auth.api.signin.internal.SignInApiDescriptor;
import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
    public static final SignInApiDescriptor options = new SignInApiDescriptor(2);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
