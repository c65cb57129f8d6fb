/** Stand-in for Play services' API options marker: options an API client is built with. */
package A2;

public interface b_2 {
}
