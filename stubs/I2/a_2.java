/** Stand-in for the object wrapper interface of Play services: an IInterface over a binder. */
package I2;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
