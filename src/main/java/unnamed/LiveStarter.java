package unnamed;

/** Starts going live once the user may. */
public interface LiveStarter {
    void start();
}
