package unnamed;

/** A Brotli decoder implementation. */
public interface Brotli2 {
}
