package unnamed;

/** The companion of LifecycleEvent; it declares nothing. */
public final class LifecycleEventCompanion {
}
