/** Stand-in for Firebase's lazy component provider. */
package K3;

public interface a_2 {
    Object get();
}
