package unnamed;

/** A callback of one argument that gives a result. */
public interface Callback1 {
    Object invoke(Object it);
}
