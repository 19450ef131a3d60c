// Stand-in for the paged grid library's PagerGridSnapHelper: after a drag or a fling the
// PagerGridLayoutManager's list settles on a whole page.
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        PagerGridLayoutManager grid = (PagerGridLayoutManager) layoutManager;
        int page = grid.pageOf(grid.getPosition(targetView));
        return new int[]{page * grid.pageWidth() - grid.offsetX(), 0};
    }

    /** The first item of the page that covers most of the list. */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PagerGridLayoutManager grid = (PagerGridLayoutManager) layoutManager;
        if (grid.pageCount() == 0) {
            return null;
        }
        return grid.findViewByPosition(grid.nearestPage() * grid.perPage());
    }

    /** A fling turns to the next page in its direction. */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PagerGridLayoutManager grid = (PagerGridLayoutManager) layoutManager;
        if (grid.pageCount() == 0 || grid.pageWidth() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int offset = grid.offsetX();
        int width = grid.pageWidth();
        int page = velocityX > 0 ? offset / width + 1 : (offset + width - 1) / width - 1;
        page = Math.max(0, Math.min(page, grid.pageCount() - 1));
        return page * grid.perPage();
    }
}
