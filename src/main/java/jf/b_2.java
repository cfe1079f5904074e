package jf;

/**
 * dagger.internal.Factory as the DI classes name it.
 */
public interface b_2 extends dagger.internal.Factory<Object>, of.a_2 {
}
