package unnamed;

/** Marks a class that gives access to the system's accessibility service. */
public interface AccessibilityProvider {
}
