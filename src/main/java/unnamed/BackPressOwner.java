package unnamed;

/**
 * A lifecycle holder that also exposes the dispatcher for back presses.
 */
public interface BackPressOwner extends LifecycleHolder {
   ObserverInvoker getOnBackPressedDispatcher();
}
