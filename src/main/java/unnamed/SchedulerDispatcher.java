/*
 * Adds no members and behaves as its superclass AutoMirroredIcons.
 */
package unnamed;

public final class SchedulerDispatcher extends AutoMirroredIcons {
}
