/*
 * Draw operation that groups child operations and draws them in list order using its own matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class PathGroup extends DrawOperation {
    public final ArrayList children;
    public final Matrix matrix;

    public PathGroup(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        // Children receive this.matrix, not the matrix argument; the shadow renderer, elevation
        // and canvas are passed through unchanged.
        for (int index = 0; index < size; index++) {
            ((DrawOperation) arrayList.get(index)).draw(this.matrix, shadowRenderer, shadowElevation, canvas);
        }
    }
}
