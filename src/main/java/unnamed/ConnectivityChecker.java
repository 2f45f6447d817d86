package unnamed;

/** Checks what going live still lacks (permissions, connection) and asks for it. */
public interface ConnectivityChecker {
    void check();
}
