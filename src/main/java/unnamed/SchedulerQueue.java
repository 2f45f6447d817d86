/*
 * Contract with two operations: scheduling a CodepointTree after a delay given in microseconds,
 * and clear.
 */
package unnamed;

public interface SchedulerQueue {
    void schedule(long delayMicroseconds, CodepointTree codepointTree);

    void clear();
}
