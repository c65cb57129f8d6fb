/** Stand-in for the object wrapper of Play services: a local binder holding a wrapped value. */
package I2;

import android.os.Binder;
import android.os.IBinder;

public class b_2 extends Binder implements a_2 {
    public final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
