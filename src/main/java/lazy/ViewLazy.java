/*
 * Wraps the standard library's lazy, which is synchronized by default. The first getValue runs the
 * initializer exactly once, and every later call returns the stored value.
 */
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin.Lazy under the name the screens use for their bindings: forwards to the standard library's lazy(). */
public final class ViewLazy implements Lazy {
    private final Lazy lazy;

    public ViewLazy(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        // True only once getValue has produced a value.
        return lazy.isInitialized();
    }
}
