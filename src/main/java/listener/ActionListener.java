/*
 * Lets a step be passed around as an object; each implementation carries the state its step needs.
 */
package listener;

/**
 * An action run on request, such as the step a screen takes after a button press. ActionRunner
 * runs it for an activity.
 */
public interface ActionListener {
    void onAction();
}
