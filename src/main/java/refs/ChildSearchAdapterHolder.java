package refs;

/** A mutable slot for one value that a suspend step fills and its caller reads afterwards. */
public final class ChildSearchAdapterHolder {
    public Object value;
}
