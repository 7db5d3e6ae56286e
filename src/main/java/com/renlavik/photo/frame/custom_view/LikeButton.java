/*
 * Draws a heart over whatever the image view itself draws, and flips the selected state on each
 * click, which picks a filled or an outlined heart. The click listener is installed in init, so
 * any later setOnClickListener call replaces it and stops both the toggle and the callback. The
 * LikeButtonListener is optional.
 */
package com.renlavik.photo.frame.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Heart-shaped like toggle. A tap flips the selected state and reports the click; the heart is
 * filled while selected and drawn as an outline otherwise.
 */
public class LikeButton extends AppCompatImageView {
    private static final int HEART_COLOR = 0xFFE53935;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path heart = new Path();
    private LikeButtonListener listener;

    public LikeButton(Context context) {
        super(context);
        init();
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(HEART_COLOR);
        // The stroke is 2 dp, so its width in pixels grows with screen density; onDraw also insets
        // the heart by this width.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSelected invalidates the view, so onDraw picks the new style. The listener
                // runs after the flip and can read the new state from isSelected.
                setSelected(!isSelected());
                if (listener != null) {
                    listener.onLikedButtonClicked();
                }
            }
        });
    }

    public void setLikeButtonListener(LikeButtonListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = paint.getStrokeWidth();
        // Insetting by the stroke width keeps the outline inside the padded area. Example: a 48 px
        // view with no padding and a 2 px stroke gives left 2 and w 48 - 0 - 2 - 2 = 44.
        float left = getPaddingLeft() + stroke;
        float top = getPaddingTop() + stroke;
        float w = getWidth() - getPaddingRight() - stroke - left;
        float h = getHeight() - getPaddingBottom() - stroke - top;
        // A view too small for its padding and stroke draws no heart.
        if (w <= 0 || h <= 0) {
            return;
        }
        // Two lobes meeting at the top centre and a point at the bottom centre.
        heart.reset();
        heart.moveTo(left + w / 2, top + h);
        // The curve runs from the bottom point up to a dip at a quarter of the height. The next
        // curve mirrors it about the centre line: the control points at -0.1w and 0.05w become
        // 1.1w and 0.95w.
        heart.cubicTo(left - w * 0.1f, top + h * 0.55f, left + w * 0.05f, top - h * 0.1f,
                left + w / 2, top + h * 0.25f);
        heart.cubicTo(left + w * 0.95f, top - h * 0.1f, left + w * 1.1f, top + h * 0.55f,
                left + w / 2, top + h);
        heart.close();
        // FILL_AND_STROKE keeps the selected heart the same outer size as the outlined one.
        paint.setStyle(isSelected() ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        canvas.drawPath(heart, paint);
    }

    public interface LikeButtonListener {
        void onLikedButtonClicked();
    }
}
