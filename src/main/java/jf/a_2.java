package jf;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * dagger.internal.DoubleCheck as the DI classes name it.
 */
public final class a_2 {
    private a_2() {
    }

    /** DoubleCheck.provider: the value is built once, on the first get(), and kept. */
    public static of.a_2 a(of.a_2 provider) {
        Provider<Object> scoped = DoubleCheck.provider(provider);
        return scoped::get;
    }
}
