package listener;

/**
 * An action run on request, such as the step a screen takes after a button press. com.bumptech.glide.d_2
 * runs it for an activity.
 */
public interface ActionListener {
    void onAction();
}
