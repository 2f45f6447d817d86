package unnamed;

/**
 * Runs the action on the renderer at once. Returns a DisposeCallback with the same action,
 * renderer and mode for teardown.
 */
public final class ActionCallback implements Consumer1 {
    public final int mode;
    public final Consumer1 action;
    public final RendererHandle state;

    public ActionCallback(Consumer1 action, RendererHandle surfaceViewRenderer, int mode) {
        this.mode = mode;
        this.action = action;
        this.state = surfaceViewRenderer;
    }

    @Override // unnamed.Consumer1
    public final Object invoke(Object obj) {
        Logger2 scope = (Logger2) obj;
        switch (this.mode) {
            case 0:
                scope.getClass();
                this.action.invoke(this.state);
                return new DisposeCallback(this.action, this.state, 0);
            default:
                scope.getClass();
                this.action.invoke(this.state);
                return new DisposeCallback(this.action, this.state, 1);
        }
    }

}
