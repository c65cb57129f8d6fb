/** Stand-in for Play services' connection callbacks marker of an API client. */
package A2;

public interface c_2 {
}
