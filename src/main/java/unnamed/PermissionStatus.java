package unnamed;

/** A permission's status; a is "granted". */
public final class PermissionStatus {
    public static final PermissionStatus a = new PermissionStatus();

    private PermissionStatus() {
    }
}
