package app.service;

import p4.j_2;

/**
 * Stateless shared instance; b ignores nothing, does nothing and returns f4.j_2.a.
 */
public final class EmptyBlockSingleton extends j_2 implements o4.a_2 {
    public static final EmptyBlockSingleton INSTANCE = new EmptyBlockSingleton(0);

    @Override // o4.a_2
    public final Object b() {
        return f4.j_2.a;
    }

    public EmptyBlockSingleton(int i) {
        super(i);
    }
}
