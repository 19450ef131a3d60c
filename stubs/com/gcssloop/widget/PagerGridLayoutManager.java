// Stand-in for the paged grid library's PagerGridLayoutManager: lays the items out in pages of
// rows x columns, row by row inside a page, the pages side by side, and scrolls by page.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    /** Pages side by side, turned left and right: the one orientation this stand-in lays out. */
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private PageListener mPageListener;
    private int mPageCount;
    private int mCurrentPage;
    /** Horizontal scroll offset in pixels and the width of one page, set at layout. */
    private int mOffsetX;
    private int mPageWidth;

    /** Hears how many pages there are and which one is shown. */
    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = rows;
        mColumns = columns;
    }

    public void setPageListener(PageListener listener) {
        mPageListener = listener;
    }

    /** Scrolls to the given page; a page outside the pages is ignored. */
    public void scrollToPage(int page) {
        if (page < 0 || page >= mPageCount) {
            return;
        }
        selectPage(page);
        requestLayout();
    }

    /** Returns the current page. */
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // The list takes the width it is given; a height not fixed by the parent is as many rows as
        // the first item is high.
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        if (heightMode != View.MeasureSpec.EXACTLY && state.getItemCount() > 0) {
            View item = recycler.getViewForPosition(0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) item.getLayoutParams();
            int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / mColumns;
            item.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - lp.leftMargin - lp.rightMargin),
                    View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int wrapped = mRows * (item.getMeasuredHeight() + lp.topMargin + lp.bottomMargin)
                    + getPaddingTop() + getPaddingBottom();
            recycler.recycleView(item);
            height = heightMode == View.MeasureSpec.AT_MOST ? Math.min(wrapped, height) : wrapped;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        int pageCount = (state.getItemCount() + perPage() - 1) / perPage();
        mPageWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (pageCount != mPageCount) {
            mPageCount = pageCount;
            if (mPageListener != null) {
                mPageListener.onPageSizeChanged(pageCount);
            }
        }
        if (mCurrentPage >= pageCount) {
            selectPage(Math.max(0, pageCount - 1));
        }
        // A layout always shows the current page whole.
        mOffsetX = mCurrentPage * mPageWidth;
        fill(recycler, state);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int offset = Math.max(0, Math.min(mOffsetX + dx, (mPageCount - 1) * mPageWidth));
        int consumed = offset - mOffsetX;
        mOffsetX = offset;
        fill(recycler, state);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && mPageWidth > 0) {
            selectPage(nearestPage());
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int distance = pageOf(targetPosition) * mPageWidth - mOffsetX;
        return new PointF(Integer.signum(distance), 0);
    }

    int perPage() {
        return mRows * mColumns;
    }

    int pageOf(int position) {
        return position / perPage();
    }

    int pageCount() {
        return mPageCount;
    }

    int offsetX() {
        return mOffsetX;
    }

    int pageWidth() {
        return mPageWidth;
    }

    /** The page that covers most of the list now. */
    int nearestPage() {
        return mPageWidth == 0 ? mCurrentPage : Math.round(mOffsetX / (float) mPageWidth);
    }

    private void selectPage(int page) {
        if (page != mCurrentPage) {
            mCurrentPage = page;
            if (mPageListener != null) {
                mPageListener.onPageSelect(page);
            }
        }
    }

    /** Lays out every item of the pages that the offset shows, whole or in part. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (mPageWidth <= 0) {
            return;
        }
        int cellWidth = mPageWidth / mColumns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / mRows;
        int firstPage = mOffsetX / mPageWidth;
        int lastPage = (mOffsetX + mPageWidth - 1) / mPageWidth;
        int end = Math.min(state.getItemCount(), (lastPage + 1) * perPage());
        for (int position = firstPage * perPage(); position < end; position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - lp.leftMargin - lp.rightMargin),
                    View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
                    Math.max(0, cellHeight - lp.topMargin - lp.bottomMargin), View.MeasureSpec.EXACTLY));
            int index = position % perPage();
            int left = getPaddingLeft() + pageOf(position) * mPageWidth - mOffsetX + index % mColumns * cellWidth;
            int top = getPaddingTop() + index / mColumns * cellHeight;
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight);
        }
        // Views left over from the last fill go back to the pool.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }
}
