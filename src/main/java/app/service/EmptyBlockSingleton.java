package app.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared instance; b ignores nothing, does nothing and returns f4.j_2.a.
 */
public final class EmptyBlockSingleton extends Lambda implements Function0 {
    public static final EmptyBlockSingleton INSTANCE = new EmptyBlockSingleton(0);

    @Override // o4.a_2
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyBlockSingleton(int i) {
        super(i);
    }
}
