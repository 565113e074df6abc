/*
 * Frame that stacks a RecyclerView, a 24 dp letter bar on the right edge and an optional letter
 * bubble. Adapters report changes through the observer the layout installs, and each change runs
 * refresh. refresh flattens headers and indexed items into one Row list and records the row where
 * each bar letter starts. RowAdapter serves those rows by handing creation and binding back to the
 * right adapter, and IndexBar maps touches to a letter and scrolls there. No layout manager is set
 * here, so setLayoutManager must be called before the list can show.
 */
package com.zalnevo.hr.company.view.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list indexed by letter: header blocks first, then the adapter's rows under a title row per
 * letter, with a letter bar on the right that jumps to a letter while touched.
 */
public class IndexableLayout extends FrameLayout {
    /**
     * Title and entity rows use fixed view types at the top of the int range, so header adapters
     * must return other values. onCreateViewHolder checks for the title type first, then gives the
     * row to the first header whose type matches.
     */
    static final int TYPE_TITLE = Integer.MAX_VALUE;
    static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView mRecycler;
    private final IndexBar mIndexBar;
    private TextView mOverlay;
    private IndexableAdapter<IndexableEntity> mAdapter;
    private final List<IndexableHeaderAdapter<?>> mHeaders = new ArrayList<>();
    /**
     * Flattened rows in display order, rebuilt by refresh.
     */
    private final List<Row> mRows = new ArrayList<>();
    /**
     * Runs in parallel with mLetterRows: the bar label at index i starts at row mLetterRows[i].
     */
    private final List<String> mLetters = new ArrayList<>();
    private final List<Integer> mLetterRows = new ArrayList<>();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecycler = new RecyclerView(context);
        // The row adapter is set once here and reads the layout's lists directly.
        mRecycler.setAdapter(new RowAdapter());
        addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new IndexBar(context);
        // The bar is laid over the list's right edge, so list rows extend underneath it.
        addView(mIndexBar, new LayoutParams(dp(24), LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecycler.setLayoutManager(layoutManager);
    }

    @SuppressWarnings("unchecked")
    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        // The cast lets RowAdapter pass every entity on as IndexableEntity. The rows only ever
        // hold the adapter's own entities, so bind calls receive its real type.
        mAdapter = (IndexableAdapter<IndexableEntity>) adapter;
        // From now on, each setDatas on the adapter rebuilds the rows.
        adapter.mObserver = this::refresh;
        refresh();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter<?> adapter) {
        mHeaders.add(adapter);
        // Headers keep the order in which they were added.
        adapter.mObserver = this::refresh;
        refresh();
    }

    public void removeHeaderAdapter(IndexableHeaderAdapter<?> adapter) {
        mHeaders.remove(adapter);
        refresh();
    }

    /**
     * Shows the touched letter in a round bubble of color in the middle of the list.
     */
    public void setOverlayStyle_MaterialDesign(int color) {
        // The bubble is created on the first call, and later calls only recolour it. Without this
        // call, no bubble shows while the bar is touched.
        if (mOverlay == null) {
            mOverlay = new TextView(getContext());
            mOverlay.setGravity(Gravity.CENTER);
            mOverlay.setTextColor(Color.WHITE);
            mOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            mOverlay.setVisibility(GONE);
            addView(mOverlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
        }
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color);
        mOverlay.setBackground(background);
    }

    /**
     * For example, one header with index "*" and title "Hot" holding two entities, followed by
     * items Apple, Bob and 123, gives rows [Hot, h1, h2, A, Apple, B, Bob, #, 123]. The letters
     * are [*, A, B, #], starting at rows [0, 3, 5, 7].
     */
    private void refresh() {
        mRows.clear();
        mLetters.clear();
        mLetterRows.clear();
        for (IndexableHeaderAdapter<?> header : mHeaders) {
            // A header's letter jumps to its first row, which is its title row if it has one.
            if (header.mIndex != null) {
                mLetters.add(header.mIndex);
                mLetterRows.add(mRows.size());
            }
            if (!TextUtils.isEmpty(header.mIndexTitle)) mRows.add(new Row(TYPE_TITLE, header.mIndexTitle, -1, null));
            // Header rows carry their header so binding can route back to it, and their original
            // is -1.
            for (Object entity : header.mDatas) mRows.add(new Row(header.getItemViewType(), entity, -1, header));
        }
        if (mAdapter != null) {
            String letter = null;
            for (IndexableAdapter.Item<IndexableEntity> item : mAdapter.mItems) {
                // Items are already sorted by letter, so a new title starts exactly where the
                // letter changes.
                if (!item.letter.equals(letter)) {
                    letter = item.letter;
                    mLetters.add(letter);
                    mLetterRows.add(mRows.size());
                    mRows.add(new Row(TYPE_TITLE, letter, -1, null));
                }
                mRows.add(new Row(TYPE_CONTENT, item.entity, item.original, null));
            }
        }
        // Full rebind, because positions and view types may all have changed.
        mRecycler.getAdapter().notifyDataSetChanged();
        mIndexBar.invalidate();
    }

    private void scrollToLetter(int index) {
        // When the layout manager allows an offset, the letter's first row is put at the very top.
        // Plain scrollToPosition may only bring it into view.
        int row = mLetterRows.get(index);
        if (mRecycler.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) mRecycler.getLayoutManager()).scrollToPositionWithOffset(row, 0);
        } else {
            mRecycler.scrollToPosition(row);
        }
        // The bubble stays up until the finger leaves the bar.
        if (mOverlay != null) {
            mOverlay.setText(mLetters.get(index));
            mOverlay.setVisibility(VISIBLE);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * One row of the flat list. It holds the view type, the title string or entity, the entity's
     * index in the list given to setDatas (-1 otherwise), and the owning header for header rows.
     */
    private static final class Row {
        final int type;
        final Object entity;
        final int original;
        final IndexableHeaderAdapter<?> header;

        Row(int type, Object entity, int original, IndexableHeaderAdapter<?> header) {
            this.type = type;
            this.entity = entity;
            this.original = original;
            this.header = header;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position).type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Header title rows are also created by the main adapter, so one is required even when
            // only headers show.
            if (viewType == TYPE_TITLE) return mAdapter.onCreateTitleViewHolder(parent);
            for (IndexableHeaderAdapter<?> header : mHeaders) {
                if (header.getItemViewType() == viewType) return header.onCreateContentViewHolder(parent);
            }
            // Any type that no header claims is treated as an entity row.
            return mAdapter.onCreateContentViewHolder(parent);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = mRows.get(position);
            if (row.type == TYPE_TITLE) {
                // Header titles and letter titles share this bind, and the string is either the
                // title or the letter.
                mAdapter.onBindTitleViewHolder(holder, (String) row.entity);
            } else if (row.header != null) {
                ((IndexableHeaderAdapter<Object>) row.header).onBindContentViewHolder(holder, row.entity);
            } else {
                // Captured locally so the click handler keeps using the adapter that bound this
                // row.
                IndexableAdapter<IndexableEntity> adapter = mAdapter;
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row.entity);
                // Set on every bind, replacing the recycled holder's previous listener. It reports
                // the setDatas index, the current adapter position and the entity.
                holder.itemView.setOnClickListener(v -> {
                    if (adapter.mContentClickListener != null) {
                        adapter.mContentClickListener.onItemClick(v, row.original, holder.getAdapterPosition(),
                                (IndexableEntity) row.entity);
                    }
                });
            }
        }
    }

    private class IndexBar extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int mSelected = -1;

        IndexBar(Context context) {
            super(context);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                    getResources().getDisplayMetrics()));
        }

        /**
         * Each letter gets an equal share of the height, capped at 18 dp. At density 3, 27 letters
         * in a 600 px bar get min(22.2, 54) = 22.2 px each, while 5 letters get 54 px.
         */
        private float itemHeight() {
            return Math.min((float) getHeight() / Math.max(1, mLetters.size()), dp(18));
        }

        /**
         * The letters are centred vertically, with equal space left above and below.
         */
        private float top() {
            return (getHeight() - itemHeight() * mLetters.size()) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float height = itemHeight();
            // Centres the text on the middle of its slot. Ascent is negative, so subtracting half
            // of descent plus ascent moves the baseline down.
            float baseline = top() + height / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            for (int i = 0; i < mLetters.size(); i++) {
                // The touched letter is drawn in the highlight colour and the rest in grey.
                mPaint.setColor(i == mSelected ? 0xFF226AFF : Color.GRAY);
                canvas.drawText(mLetters.get(i), getWidth() / 2f, baseline + height * i, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // With no letters, touches pass through to the list.
            if (mLetters.isEmpty()) return false;
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mSelected = -1;
                if (mOverlay != null) mOverlay.setVisibility(GONE);
            } else {
                // The touch y becomes a slot index, clamped so a drag above or below the letters
                // selects the first or last one. For example, y 100 with top 50 and 22.2 px slots
                // gives index 2.
                int index = (int) ((event.getY() - top()) / itemHeight());
                index = Math.max(0, Math.min(mLetters.size() - 1, index));
                // Only a change of letter scrolls, so a finger held still does not scroll again.
                if (index != mSelected) {
                    mSelected = index;
                    scrollToLetter(index);
                }
            }
            invalidate();
            // Consuming the touch keeps the whole gesture, including moves and the release, on the
            // bar.
            return true;
        }
    }
}
