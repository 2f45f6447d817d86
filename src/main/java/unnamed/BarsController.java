package unnamed;

/**
 * Switches the system bars' icons between light and dark appearance for one window; one
 * subclass per platform mechanism (picked by SDK level by the caller).
 */
public abstract class BarsController {
    /** true = dark icons for a light status bar background. */
    public abstract void setLightStatusBars(boolean light);

    /** true = dark icons for a light navigation bar background. */
    public abstract void setLightNavigationBars(boolean light);
}
