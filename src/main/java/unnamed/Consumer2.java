package unnamed;

/**
 * Takes one value. The image-listener hubs take it under the name dispatch, with the image reader
 * whose image arrived; an implementation gives one of the two and the other forwards to it.
 */
public interface Consumer2 {
    default void accept(Object value) {
        dispatch((ImageSource) value);
    }

    default void dispatch(ImageSource source) {
        accept(source);
    }
}
