/*
 * Callback that receives a lifecycle event together with its source.
 */
package unnamed;

public interface ResultHandler extends ResultBase {
    void handle(LifecycleSource source, LifecycleEvent lifecycleEvent);
}
