/** Stand-in for Google sign-in's API descriptor; kind is the kind of sign-in it stands for. */
package com.google.android.gms.auth.api.signin.internal;

public final class SignInApiDescriptor {
    public final int kind;

    public SignInApiDescriptor(int kind) {
        this.kind = kind;
    }
}
