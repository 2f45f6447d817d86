package unnamed;

/** Whether its owner is started (short name kl4): f is true from ON_START until ON_STOP. */
public class kl4 {
    public boolean f;
}
