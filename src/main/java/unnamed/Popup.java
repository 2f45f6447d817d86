package unnamed;

/** A popup that a press-and-hold gesture opens and then forwards its touch events to. */
public interface Popup {
    boolean isShowing();

    void dismiss();

    /** The view showing the popup's items, or null while the popup has none. */
    PopupView getContentView();
}
