/** Stand-in for Firebase's lazy component provider. */
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
