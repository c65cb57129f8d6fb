/** Stand-in for the ads SDK's video controller delegate of an ad with video. */
package media;

public interface VideoDelegate {
}
