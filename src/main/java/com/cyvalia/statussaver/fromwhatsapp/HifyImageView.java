/*
 * An image view that sizes its height to keep the drawable's aspect ratio at the width it is
 * given, and measures normally when there is no drawable or it has no width.
 */
package com.cyvalia.statussaver.fromwhatsapp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class HifyImageView extends AppCompatImageView {
    public HifyImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Scale the height to keep the drawable's aspect ratio at the measured width
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            int size = View.MeasureSpec.getSize(widthMeasureSpec);
            // The division truncates and heightMeasureSpec is ignored: a 1080x1920 drawable at
            // width 540 measures 540x960.
            setMeasuredDimension(size, (drawable.getIntrinsicHeight() * size) / drawable.getIntrinsicWidth());
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
