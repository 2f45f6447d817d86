package unnamed;

import android.view.View;

/**
 * A list layout's measurements along its orientation (horizontal or vertical): where the
 * children's decorated edges are and how much room the padding leaves.
 */
public abstract class OrientationHelper {
    /** The total space at the last completed layout; Integer.MIN_VALUE before the first one. */
    public int layoutStart = Integer.MIN_VALUE;

    /** Start of the view including its decoration and margin. */
    public abstract int getDecoratedStart(View view);

    /** End of the view including its decoration and margin. */
    public abstract int getDecoratedEnd(View view);

    /** Size of the view along the orientation, including decoration and margins. */
    public abstract int getDecoratedMeasurement(View view);

    /** Start position of the layout after the start padding. */
    public abstract int getStartAfterPadding();

    /** End position of the layout after the end padding. */
    public abstract int getEndAfterPadding();

    /** Space between the start and end paddings. */
    public abstract int getTotalSpace();
}
