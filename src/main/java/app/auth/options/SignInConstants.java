package app.auth.options;

import com.google.android.gms.common.api.Scope;

/**
 * The options object is created once, when the class is first loaded.
 */
public abstract class SignInConstants {
    public static final E2.b_2 options = new E2.b_2(2);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
