package injector;

import java.util.Map;

import injection.Factory;
import injection.Injector;
import javax.inject.Provider;

/**
 * Dispatches injection: looks up the provider of the injector factory bound to the instance's class
 * (or class name), creates the instance's Injector and injects it.
 */
public final class ActivityComponent implements Injector {
    private final Map<Class<?>, ? extends Provider<?>> byClass;
    private final Map<String, ? extends Provider<?>> byName;

    public ActivityComponent(Map<Class<?>, ? extends Provider<?>> byClass, Map<String, ? extends Provider<?>> byName) {
        this.byClass = byClass;
        this.byName = byName;
    }

    @Override
    public void injectMembers(Object instance) {
        Provider<?> provider = byClass.get(instance.getClass());
        if (provider == null) {
            provider = byName.get(instance.getClass().getName());
        }
        if (provider == null) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
        ((Factory<?>) provider.get()).create(instance).injectMembers(instance);
    }
}
