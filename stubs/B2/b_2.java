/** Stand-in for Play services' background-state listener: told when the app goes to or leaves the background. */
package B2;

public interface b_2 {
    void a(boolean inBackground);
}
