package app.dynamic;

import android.os.IInterface;

/** An object passed across a binder in a wrapper. */
public interface WrappedObject extends IInterface {
}
