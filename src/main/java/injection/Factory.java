package injection;

/**
 * Creates the Injector for one instance. ActivityComponent finds it by the instance's class.
 */
public interface Factory<T extends Injector> {
    T create(Object instance);
}
