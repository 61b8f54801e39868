/*
 * Lays out every adapter item as a child, side by side, and moves them all by a pixel offset the
 * user drags or flings. Gestures change nextX, the wanted offset, or start the Scroller, and then
 * ask for a layout. onLayout advances the Scroller, clamps nextX to 0..maxX, copies it to
 * mCurrentX and places the children from -mCurrentX. A changed data set drops the children, so the
 * next layout builds them again from the adapter.
 */
package com.belvitia.prontipagos.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * A list laid out left to right that the user drags or flings sideways; ProfileActivity pages its
 * banners through it with getmCurrentX and scrollTo(x). Items are as wide as they measure and as
 * high as the list.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    private int mCurrentX;
    /**
     * The offset the next layout uses; gestures and scrollTo write it, and onLayout clamps it and
     * takes Scroller positions into it.
     */
    private int nextX;
    /**
     * The children's total width less the list's width; until the first layout with an adapter it
     * stays Integer.MAX_VALUE, so a fling is not bounded on the right.
     */
    private int maxX = Integer.MAX_VALUE;
    private final Scroller scroller;
    private final GestureDetector gestures;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // With no children, the next layout finds that their count differs from the adapter's
            // (unless the adapter is empty) and asks the adapter for every view again.
            removeAllViewsInLayout();
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, so the offset grows and the
                // items follow the finger; onLayout clamps it.
                nextX += (int) distanceX;
                requestLayout();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because a leftward fling (negative velocity) must raise
                // the offset; the Scroller keeps it within 0..maxX.
                scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Child bounds are already shifted by the offset, so the tap's x compares
                    // directly; a child's index is its adapter position because every item has a
                    // child, in order.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        mCurrentX = nextX = 0;
        observer.onChanged();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /** How far the list is scrolled, in pixels from its first item's left edge. */
    public int getmCurrentX() {
        return mCurrentX;
    }

    /** Scrolls smoothly until the list's scroll offset is x. */
    public void scrollTo(int x) {
        // Starts from the wanted offset; a target past either end is clamped at each layout, so
        // the list stops at 0 or maxX.
        scroller.startScroll(nextX, 0, x - nextX, 0);
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The non-short-circuit | lets the children get the event even when the gesture detector
        // uses it.
        return gestures.onTouchEvent(ev) | super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        int height = bottom - top;
        // Rebuilds only when the counts differ; the observer empties the list first, so any data
        // change lands here.
        if (getChildCount() != adapter.getCount()) {
            removeAllViewsInLayout();
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
                child.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        if (scroller.computeScrollOffset()) {
            nextX = scroller.getCurrX();
        }
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            total += getChildAt(i).getMeasuredWidth();
        }
        // Example: three items 300 px wide in a 400 px list give a total of 900 and maxX 500; an
        // offset of 600 is clamped to 500, and a negative one to 0.
        maxX = Math.max(0, total - (right - left));
        nextX = Math.max(0, Math.min(nextX, maxX));
        mCurrentX = nextX;
        int x = -mCurrentX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // While the Scroller still moves, another layout is queued, so the animation goes on frame
        // by frame.
        if (!scroller.isFinished()) {
            post(this::requestLayout);
        }
    }
}
