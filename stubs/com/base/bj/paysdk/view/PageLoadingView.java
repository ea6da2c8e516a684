// Stand-in for the TrPay pay SDK's PageLoadingView (com.base.bj.paysdk.view), not served by any registry: only the members this app calls.
package com.base.bj.paysdk.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

/** A dot inside a spinning ring. */
public class PageLoadingView extends FrameLayout {
    public View loadingIcon;
    public View loadingRing;

    public PageLoadingView(Context context) {
        this(context, null);
    }

    public PageLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;

        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke((int) (3 * dp), 0xFF1E88E5, 12 * dp, 6 * dp);
        loadingRing = new View(context);
        loadingRing.setBackground(ring);
        addView(loadingRing, new LayoutParams((int) (40 * dp), (int) (40 * dp), Gravity.CENTER));

        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFF1E88E5);
        loadingIcon = new View(context);
        loadingIcon.setBackground(dot);
        addView(loadingIcon, new LayoutParams((int) (16 * dp), (int) (16 * dp), Gravity.CENTER));

        RotateAnimation spin = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(1000);
        spin.setRepeatCount(Animation.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        loadingRing.startAnimation(spin);
    }
}
