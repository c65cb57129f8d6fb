/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value given to onChanged goes
 * straight to the function, and its return value is dropped.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that passes every value to a function; two observers are equal when they wrap equal functions.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final int variant;
    public final Function1 function;

    public FunctionObserver(Function1 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores variant and accepts any object that is both an Observer and a
        // FunctionAdapter, comparing the wrapped functions null-safely.
        return obj instanceof Observer && obj instanceof FunctionAdapter && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashing the function alone gives equal observers the same hash code.
        return this.function.hashCode();
    }
}
