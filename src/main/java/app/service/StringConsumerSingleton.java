package app.service;

import o4.l_2;

import p4.j_2;

/**
 * Shared instance; invoke casts its argument to String, so any other type throws
 * ClassCastException.
 */
public final class StringConsumerSingleton extends j_2 implements l_2 {
    public static final StringConsumerSingleton INSTANCE = new StringConsumerSingleton(1);

    @Override // o4.l_2
    public final Object invoke(Object obj) {
        String str = (String) obj;
        D2.c_2.n(str, "it");
        return f4.j_2.a;
    }

    public StringConsumerSingleton(int i) {
        super(i);
    }
}
