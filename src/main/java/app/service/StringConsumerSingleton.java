/*
 * Shared one-argument function object that accepts a String, rejects null, and returns Unit
 * without doing anything else.
 */
package app.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StringConsumerSingleton extends Lambda implements Function1 {
    public static final StringConsumerSingleton INSTANCE = new StringConsumerSingleton(1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Throws a NullPointerException for null; a non-String argument fails earlier with a
        // ClassCastException.
        Intrinsics.checkNotNullParameter(str, "it");
        return Unit.INSTANCE;
    }

    public StringConsumerSingleton(int i) {
        super(i);
    }
}
