package textinput;

/**
 * Marks a helper for text input views.
 */
public interface InputHelper {
}
