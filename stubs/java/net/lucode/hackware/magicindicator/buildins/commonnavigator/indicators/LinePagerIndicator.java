// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves:
// a rounded line at the bottom, under the selected title, that slides with the page scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import java.util.Collections;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line is lineWidth wide, centred under the title; otherwise it spans the title less xOffset each side. */
    public static final int MODE_EXACTLY = 2;
    private int mMode;
    private float mLineWidth, mLineHeight, mRoundRadius, mXOffset, mYOffset;
    private int[] mColors = {Color.BLACK};
    private List<View> mTitles = Collections.emptyList();
    private int mPosition;
    private float mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitles.isEmpty()) return;
        int position = Math.min(mPosition, mTitles.size() - 1);
        View from = mTitles.get(position), to = mTitles.get(Math.min(position + 1, mTitles.size() - 1));
        mRect.left = left(from) + (left(to) - left(from)) * mOffset;
        mRect.right = right(from) + (right(to) - right(from)) * mOffset;
        mRect.bottom = getHeight() - mYOffset;
        mRect.top = mRect.bottom - mLineHeight;
        // The colour is picked by position alone, unlike MagicIndicator, which blends the current
        // and next colours by the scroll offset.
        mPaint.setColor(mColors[position % mColors.length]);
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float left(View title) {
        // Any mode other than MODE_EXACTLY spans the title less mXOffset, unlike MagicIndicator,
        // whose MODE_WRAP_CONTENT fits the line to the title's text.
        return mMode == MODE_EXACTLY ? (title.getLeft() + title.getRight() - mLineWidth) / 2 : title.getLeft() + mXOffset;
    }

    private float right(View title) {
        return mMode == MODE_EXACTLY ? (title.getLeft() + title.getRight() + mLineWidth) / 2 : title.getRight() - mXOffset;
    }

    @Override
    public void onTitleViewsProvided(List<View> titleViews) {
        mTitles = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0, 0);
    }

    public void setColors(int... colors) {
        mColors = colors;
        invalidate();
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        // Any value is taken here, unlike MagicIndicator, which throws for a mode it does not
        // define.
        mMode = mode;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }
}
