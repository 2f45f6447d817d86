package unnamed;

/** Whether the splash screen must stay on screen (the splash screen's keep-on-screen condition). */
public interface KeepOnScreenCheck {
    boolean shouldKeep();
}
