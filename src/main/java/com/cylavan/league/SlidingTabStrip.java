/*
 * Draws the tab row of a sliding tab bar: a colored indicator under the selected tab, a thin
 * border along the bottom and short vertical separators between tabs. onViewPagerPageChanged
 * stores the pager position and scroll offset and requests a redraw. onDraw then slides the
 * indicator and blends its color between the current and next tab. Colors come from a custom
 * colorizer when one is set, otherwise from the built-in default, and the two color setters drop
 * any custom colorizer.
 */
package com.cylavan.league;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * View that SlidingTabLayout uses to display the tabs.
 */
class SlidingTabStrip extends LinearLayout {

    /**
     * Colors repeat by position modulo the array length, so with two indicator colors tab 3 uses
     * the second one.
     */
    private static class DefaultTabColorizer implements SlidingTabLayout.TabColorizer {

        private int[] indicatorColors;
        private int[] dividerColors;

        @Override
        public final int getIndicatorColor(int position) {
            return indicatorColors[position % indicatorColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }

        @Override
        public final int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }

        void setDividerColors(int... colors) {
            dividerColors = colors;
        }

    }

    private final int bottomBorderThickness;
    private final Paint bottomBorderPaint;
    private final int bottomBorderColor;

    private final int selectedIndicatorThickness;
    private final Paint selectedIndicatorPaint;

    private final Paint dividerPaint;
    private final float dividerHeight;

    /**
     * selectionOffset is the fraction, from 0 up to 1, that the pager has scrolled past
     * selectedPosition toward the next tab.
     */
    private int selectedPosition;
    private float selectionOffset;

    private SlidingTabLayout.TabColorizer customColorizer;
    private final DefaultTabColorizer defaultColorizer;

    SlidingTabStrip(Context context) {
        this(context, null);
    }

    SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default when it has no background, and this makes the
        // custom drawing below run.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground,
                outValue, true);
        final int themeForegroundColor = outValue.data;

        // An alpha of 38 out of 255 keeps the theme foreground color faint for the bottom border.
        bottomBorderColor = withAlpha(themeForegroundColor, (byte)38);

        defaultColorizer = new DefaultTabColorizer();
        defaultColorizer.setIndicatorColors(0xff33b5e5);
        defaultColorizer.setDividerColors(withAlpha(themeForegroundColor, (byte) 32));

        // Sizes are given in dp and converted to pixels, so at density 2.0 the border is 4 px and
        // the indicator 16 px.
        bottomBorderThickness = (int) (2 * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(bottomBorderColor);

        selectedIndicatorThickness = (int) (8 * density);
        selectedIndicatorPaint = new Paint();

        // Fraction of the strip height that the separators span; onDraw clamps it to 0..1.
        dividerHeight = 0.5f;
        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth((int) (1 * density));
    }

    /**
     * Set the alpha value of the {@code color} to be the given {@code alpha} value.
     */
    private static int withAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Blend {@code color1} and {@code color2} using the given ratio.
     *
     * @param ratio of which to blend. 1.0 will return {@code color1}, 0.5 will give an even blend,
     * 0.0 will return {@code color2}.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        // Each channel is a weighted sum truncated to int, e.g. red 200 and 100 at ratio 0.25 give
        // 125. Alpha is dropped, so the result is opaque.
        return Color.rgb((int) r, (int) g, (int) b);
    }

    void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    /**
     * Set the custom {@link SlidingTabLayout.TabColorizer} to be used.
     */
    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        // A custom colorizer takes precedence in onDraw until either color setter below clears it.
        customColorizer = customTabColorizer;
        invalidate();
    }
    void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        customColorizer = null;
        defaultColorizer.setIndicatorColors(colors);
        invalidate();
    }
    void setDividerColors(int... colors) {
        // Make sure that the custom colorizer is removed
        customColorizer = null;
        defaultColorizer.setDividerColors(colors);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        // With the 0.5 fraction and a 48 px strip, separators are 24 px tall.
        final int dividerHeightPx = (int) (Math.min(Math.max(0f, dividerHeight), 1f) * height);
        final SlidingTabLayout.TabColorizer tabColorizer = customColorizer != null ? customColorizer :
                defaultColorizer;

        if (childCount > 0) {
            // Assumes selectedPosition is a valid child index.
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            // Interpolation applies only while scrolling toward an existing next tab, so on the
            // last tab the indicator stays put.
            if ((selectionOffset > 0f) && (selectedPosition < (getChildCount() - 1))) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // The offset weights the next color, so at 0.25 the indicator is a quarter of
                    // the way toward the next tab's color.
                    color = blendColors(nextColor, color, selectionOffset);
                }
                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                // Edges move linearly: at offset 0.25, a left edge of 0 moving toward a next left
                // of 100 becomes 25.
                left = (int)(selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) *
        left);
                right = (int)(selectionOffset * nextTitle.getRight() + (1.0f -
        selectionOffset) * right);
            }
            selectedIndicatorPaint.setColor(color);
            canvas.drawRect(left, height - selectedIndicatorThickness, right, height,
                    selectedIndicatorPaint);
        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height,
                bottomBorderPaint);

        // Vertical separators between the tabs
        int separatorTop = (height - dividerHeightPx) / 2;
        // Draws childCount - 1 separators, each at the right edge of every tab except the last.
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            dividerPaint.setColor(tabColorizer.getDividerColor(i));
            canvas.drawLine(child.getRight(), separatorTop, child.getRight(),
                    separatorTop + dividerHeightPx, dividerPaint);
        }

    }

}
