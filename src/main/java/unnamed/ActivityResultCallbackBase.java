package unnamed;

/** An activity result launcher as the app holds it: launch(input) starts the request. */
public abstract class ActivityResultCallbackBase {
    public abstract void a(Object input);

    public final void launch(Object input) {
        a(input);
    }
}
