/** Stand-in for Firebase's app object: its name; a stand-in app is never deleted, so checkNotDeleted() always passes. */
package com.google.firebase;

public final class FirebaseApp {
    public final String name;

    /**
     * Public here; Firebase makes its apps only through FirebaseApp.initializeApp.
     */
    public FirebaseApp(String name) {
        this.name = name;
    }

    /** Checks that the app has not been deleted. */
    public final void checkNotDeleted() {
    }
}
