package unnamed;

/** Receives the result of a request (e.g. the grants of a permission request). */
public interface ResultListener {
    void onResult(Object result);
}
