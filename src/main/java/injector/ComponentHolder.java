package injector;

/**
 * An object (the App, the activity) that holds the ActivityComponent injecting the objects below it.
 */
public interface ComponentHolder {
    ActivityComponent getComponent();
}
