/*
 * Draws adapter text in rows around the current item and turns touches into item changes. Drags
 * come through the GestureDetector's onScroll, while flings and settling come from the Scroller
 * through computeScroll. Both paths feed scrollItems, which adds pixels to offset and moves
 * currentItem each time offset passes half a row. When motion ends off-centre, settle animates
 * offset back to 0.
 */
package com.zalnevo.hr.common.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker. The current item sits in the middle band between two lines, with its
 * neighbours above and below; dragging or flinging moves through the items, and every change of
 * the current item is told to the changing listeners.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    /** Pixels the items are dragged past the current one, positive towards the later items. */
    private int offset;
    /**
     * The Scroller y already applied; computeScroll passes on only the change since the last
     * frame. It is reset to 0 before each fling or settle.
     */
    private int lastScrollerY;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector detector;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        scroller = new Scroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any running fling or settle. Returning true lets the detector
                // receive the rest of the gesture.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the finger's movement since the last event. It is positive when the
                // finger moves up, which brings later items in.
                scrollItems(Math.round(distanceY));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollerY = 0;
                // Starts at 0 with the velocity's sign reversed, to match the direction onScroll
                // uses. The wide bounds leave the ends to the clamp in scrollItems.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    /** Shows the adapter's items; the current item stays where it is, within the new items. */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (count() == 0) return;
        // Out-of-range indexes are clamped, so 9 with 5 items selects 4; listeners hear only real
        // changes.
        index = Math.max(0, Math.min(index, count() - 1));
        offset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) listener.onChanged(this, old, index);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int count() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int itemHeight() {
        // Row height follows the text size: 48 px text gives rows of round(120.0), which is 120
        // px.
        return Math.round(paint.getTextSize() * 2.5f);
    }

    /** Moves the items by dy pixels, stepping the current item each half item passed. */
    private void scrollItems(int dy) {
        int h = itemHeight();
        int target = currentItem;
        offset += dy;
        // Example with h = 120: offset 0 plus dy 70 gives 70, which is past 60, so the target
        // moves on one and offset becomes -50.
        while (offset > h / 2 && target < count() - 1) {
            offset -= h;
            target++;
        }
        while (offset < -h / 2 && target > 0) {
            offset += h;
            target--;
        }
        // At the first or last item, offset cannot go further outward, so the wheel stops at its
        // ends.
        if (target == 0 && offset < 0 || target >= count() - 1 && offset > 0) offset = 0;
        // setCurrentItem zeroes offset, so the leftover is saved and restored to keep the drag
        // under the finger.
        int kept = offset;
        setCurrentItem(target);
        offset = kept;
        invalidate();
    }

    /** Brings the current item back to the middle. */
    private void settle() {
        lastScrollerY = 0;
        // Runs y from 0 to -offset in 200 ms. computeScroll adds up the steps, which cancels
        // offset exactly.
        scroller.startScroll(0, 0, 0, -offset, 200);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a dragging popup from taking the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean flung = detector.onTouchEvent(event);
        // The detector does not claim a lift that ends a plain drag or tap, so that lift settles
        // at once. A fling is claimed and settles from computeScroll when it stops.
        if (!flung && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) settle();
        return true;
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) return;
        int y = scroller.getCurrY();
        scrollItems(y - lastScrollerY);
        lastScrollerY = y;
        // When a fling stops between rows, settle takes over and centres the nearest row.
        if (scroller.isFinished() && offset != 0) settle();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 120 px rows with no padding ask for 600 px, which the parent's spec may still
        // limit.
        int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(0xFFEEEEEE);
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, paint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, paint);
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        // Goes one row past the two visible rows on each side, so a row being dragged in is drawn
        // at the edge.
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int index = currentItem + k;
            if (index < 0 || index >= count()) continue;
            paint.setColor(k == 0 ? 0xFF333333 : 0xFF999999);
            canvas.drawText(String.valueOf(viewAdapter.getItemText(index)), getWidth() / 2f,
                    centerY + k * h - offset + baseline, paint);
        }
    }
}
