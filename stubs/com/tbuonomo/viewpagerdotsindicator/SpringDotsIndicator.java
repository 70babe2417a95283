// Stands in for the dots indicator's SpringDotsIndicator: one dot per page of a ViewPager2, the
// current one full and the others faint.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Draws one gray 8dp dot per adapter item, counted once at attach, and sets the selected one
 * opaque and the rest faint on each page selection; the real library instead animates a spring dot
 * following the scroll and reads its XML dot attributes.
 */
public class SpringDotsIndicator extends LinearLayout {
    private ViewPager2 pager;
    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            refresh();
        }
    };

    public SpringDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager2(ViewPager2 viewPager) {
        if (pager != null) pager.unregisterOnPageChangeCallback(callback);
        pager = viewPager;
        pager.registerOnPageChangeCallback(callback);
        removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.GRAY);
            dot.setBackground(shape);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setAlpha(i == pager.getCurrentItem() ? 1f : 0.35f);
    }
}
