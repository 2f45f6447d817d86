/*
 * Wraps a single ViewState in a final field set once by the constructor.
 */
package unnamed;

public final class ViewStateHolder {
    public final ViewState viewState;

    public ViewStateHolder(ViewState viewState) {
        this.viewState = viewState;
    }
}
