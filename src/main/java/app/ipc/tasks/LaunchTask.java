/*
 * An abstract command whose subclass defines what execute starts.
 */
package app.ipc.tasks;

/** A deferred start of a resolution screen; execute() starts it. */
public abstract class LaunchTask {
    public abstract void execute();
}
