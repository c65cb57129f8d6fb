/*
 * Shared no-argument function object for callers that need a Function0 that does nothing.
 */
package app.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared instance; invoke does nothing and returns Unit.
 */
public final class EmptyBlockSingleton extends Lambda implements Function0 {
    /**
     * Arity 0 is passed to Lambda to match Function0.
     */
    public static final EmptyBlockSingleton INSTANCE = new EmptyBlockSingleton(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyBlockSingleton(int i) {
        super(i);
    }
}
