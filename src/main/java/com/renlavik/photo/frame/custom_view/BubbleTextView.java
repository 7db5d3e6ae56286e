package com.renlavik.photo.frame.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.renlavik.photo.frame.model.TextMessageModel;

/**
 * A speech bubble image with the text of a TextMessageModel drawn inside it in the model's font,
 * colour and shadow. Like StickerView it is a full-size child of the frame container and draws
 * through a matrix: one finger drags it, and in edit mode the bottom-right handle scales and
 * rotates it around its centre while the top-left handle deletes it. A tap without moving reports
 * onClick.
 */
public class BubbleTextView extends View {
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ROTATE = 2;

    private Bitmap bubble;
    private StaticLayout textLayout;
    /** Part of the bubble image, as fractions of its size, that the text is fitted into. */
    private final RectF textArea = new RectF(0.16f, 0.14f, 0.84f, 0.70f);
    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rotatePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private final int touchSlop;
    private boolean placed;
    private boolean inEdit;
    private boolean moved;
    private int mode = MODE_NONE;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private OperationListener operationListener;

    /**
     * @param borderColor colour of the border drawn in edit mode
     * @param bubbleColor fill drawn behind the bubble image
     */
    public BubbleTextView(Context context, int borderColor, int bubbleColor) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        bubblePaint.setColor(bubbleColor);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        deletePaint.setColor(Color.RED);
        rotatePaint.setColor(Color.BLUE);
    }

    /**
     * Loads the bubble image and lays the model's text out inside it, at the largest size that
     * fits the text area.
     */
    public void setImageResource(int resId, TextMessageModel textMessageModel) {
        bubble = BitmapFactory.decodeResource(getResources(), resId);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        if (textMessageModel.getFontName() != null) {
            textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                    "font/" + textMessageModel.getFontName()));
        }
        // Without a chosen colour the text stays black.
        textPaint.setColor(textMessageModel.getTextColor() != null
                ? Color.parseColor(textMessageModel.getTextColor()) : Color.BLACK);
        if (textMessageModel.isShadowApplied()) {
            textPaint.setShadowLayer(textMessageModel.getShadowRadius(), textMessageModel.getShadowDx(),
                    textMessageModel.getShadowDy(), Color.parseColor(textMessageModel.getShadowColor()));
        }
        int width = (int) (bubble.getWidth() * textArea.width());
        float height = bubble.getHeight() * textArea.height();
        float size = height / 2;
        do {
            textPaint.setTextSize(size);
            textLayout = new StaticLayout(textMessageModel.getTextMessage(), textPaint, width,
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            size *= 0.9f;
        } while (textLayout.getHeight() > height && size > 1);
        placed = false;
        place();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    /**
     * Centres the bubble at half the view's width, once the view has a size.
     */
    private void place() {
        if (placed || bubble == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = getWidth() / 2f / bubble.getWidth();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bubble.getWidth() * scale) / 2,
                (getHeight() - bubble.getHeight() * scale) / 2);
        placed = true;
    }

    /**
     * Corners in view coordinates: top-left, top-right, bottom-right, bottom-left.
     */
    private float[] corners() {
        float[] pts = {0, 0, bubble.getWidth(), 0, bubble.getWidth(), bubble.getHeight(),
                0, bubble.getHeight()};
        matrix.mapPoints(pts);
        return pts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bubble == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(0, 0, bubble.getWidth(), bubble.getHeight(), bubblePaint);
        canvas.drawBitmap(bubble, 0, 0, bitmapPaint);
        // The text block is centred in the text area.
        float top = bubble.getHeight() * textArea.centerY() - textLayout.getHeight() / 2f;
        canvas.translate(bubble.getWidth() * textArea.left, top);
        textLayout.draw(canvas);
        canvas.restore();
        if (inEdit) {
            float[] p = corners();
            for (int i = 0; i < 4; i++) {
                int j = (i + 1) % 4;
                canvas.drawLine(p[2 * i], p[2 * i + 1], p[2 * j], p[2 * j + 1], borderPaint);
            }
            canvas.drawCircle(p[0], p[1], handleRadius, deletePaint);
            canvas.drawCircle(p[4], p[5], handleRadius, rotatePaint);
        }
    }

    private boolean isOnBubble(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] pt = {x, y};
        inverse.mapPoints(pt);
        return pt[0] >= 0 && pt[1] >= 0 && pt[0] <= bubble.getWidth() && pt[1] <= bubble.getHeight();
    }

    private static boolean isNear(float x, float y, float px, float py, float radius) {
        return Math.hypot(x - px, y - py) <= radius;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bubble == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] p = corners();
                float touchRadius = handleRadius * 2;
                if (inEdit && isNear(x, y, p[0], p[1], touchRadius)) {
                    mode = MODE_NONE;
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    return true;
                }
                if (inEdit && isNear(x, y, p[4], p[5], touchRadius)) {
                    mode = MODE_ROTATE;
                } else if (isOnBubble(x, y)) {
                    mode = MODE_DRAG;
                    if (!inEdit && operationListener != null) {
                        operationListener.onEdit(this);
                    }
                } else {
                    mode = MODE_NONE;
                    if (operationListener != null) {
                        operationListener.onOutSideClick();
                    }
                    return false;
                }
                if (operationListener != null) {
                    operationListener.onTop(this);
                }
                moved = false;
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!moved && !isNear(x, y, downX, downY, touchSlop)) {
                    moved = true;
                }
                if (mode == MODE_DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == MODE_ROTATE) {
                    scaleAndRotate(x, y);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (mode == MODE_DRAG && !moved && operationListener != null) {
                    operationListener.onClick(this);
                }
                mode = MODE_NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /**
     * Turns and scales the bubble around its centre by how the handle moved from (lastX, lastY)
     * to (x, y) relative to that centre. Scaling stops once the bubble is as small as a handle.
     */
    private void scaleAndRotate(float x, float y) {
        float[] c = {bubble.getWidth() / 2f, bubble.getHeight() / 2f};
        matrix.mapPoints(c);
        double before = Math.hypot(lastX - c[0], lastY - c[1]);
        double after = Math.hypot(x - c[0], y - c[1]);
        if (before > 0 && after > handleRadius) {
            float scale = (float) (after / before);
            matrix.postScale(scale, scale, c[0], c[1]);
        }
        double degrees = Math.toDegrees(Math.atan2(y - c[1], x - c[0])
                - Math.atan2(lastY - c[1], lastX - c[0]));
        matrix.postRotate((float) degrees, c[0], c[1]);
    }

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(BubbleTextView bubbleTextView);

        void onClick(BubbleTextView bubbleTextView);

        void onTop(BubbleTextView bubbleTextView);

        void onOutSideClick();
    }
}
