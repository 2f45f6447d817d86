package unnamed;

/** Whether its owner is started: f is true from ON_START until ON_STOP. */
public class StartedTracker {
    public boolean f;
}
