package injection;

/**
 * Fills the injectable members of one object (the activity or a fragment).
 */
public interface Injector {
    void injectMembers(Object instance);
}
