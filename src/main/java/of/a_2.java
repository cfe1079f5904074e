package of;

/**
 * javax.inject.Provider as the DI classes name it.
 */
public interface a_2 extends javax.inject.Provider<Object> {
}
