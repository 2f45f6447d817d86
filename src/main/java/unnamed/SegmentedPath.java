/*
 * Final concrete form of SegmentedPathBase that only forwards its map and PathPoint array to the
 * superclass.
 */
package unnamed;

public final class SegmentedPath extends SegmentedPathBase {
    public SegmentedPath(PersistentHashMap segmentedPathMap, PathPoint[] pathPoints) {
        super(segmentedPathMap, pathPoints);
    }
}
