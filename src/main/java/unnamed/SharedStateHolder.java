/*
 * Keeps one static StateLocal built from DefaultValueFactory.instance and shared by every user of
 * sharedInstance.
 */
package unnamed;

public abstract class SharedStateHolder {
    public static final StateLocal sharedInstance = new StateLocal(DefaultValueFactory.instance);
}
