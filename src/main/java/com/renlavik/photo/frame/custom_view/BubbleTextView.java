package com.renlavik.photo.frame.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.renlavik.photo.frame.model.TextMessageModel;

/**
 * A speech bubble image with the text of a TextMessageModel drawn inside it in the model's font,
 * colour and shadow. StickerView drags, scales, rotates and deletes it; a tap without moving
 * reports onClick.
 */
public class BubbleTextView extends StickerView {
    private StaticLayout textLayout;
    /** Part of the bubble image, as fractions of its size, that the text is fitted into. */
    private RectF textArea = new RectF(0.16f, 0.14f, 0.84f, 0.70f);
    private Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int touchSlop;
    private boolean moved;
    private float downX;
    private float downY;
    private OperationListener operationListener;

    /**
     * @param borderColor colour of the border drawn in edit mode
     * @param bubbleColor fill drawn behind the bubble image
     */
    public BubbleTextView(Context context, int borderColor, int bubbleColor) {
        super(context, borderColor);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        bubblePaint.setColor(bubbleColor);
    }

    /**
     * Loads the bubble image and lays the model's text out inside it, at the largest size that
     * fits the text area.
     */
    public void setImageResource(int resId, TextMessageModel textMessageModel) {
        Bitmap bubble = BitmapFactory.decodeResource(getResources(), resId);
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
        setBitmap(bubble);
    }

    /**
     * Passes StickerView's callbacks on with this view as the bubble.
     */
    public void setOperationListener(final OperationListener operationListener) {
        this.operationListener = operationListener;
        super.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                operationListener.onDeleteClick();
            }

            @Override
            public void onEdit(StickerView stickerView) {
                operationListener.onEdit(BubbleTextView.this);
            }

            @Override
            public void onTop(StickerView stickerView) {
                operationListener.onTop(BubbleTextView.this);
            }

            @Override
            public void onOutSideClick() {
                operationListener.onOutSideClick();
            }
        });
    }

    @Override
    void drawImage(Canvas canvas, Bitmap bubble) {
        canvas.drawRect(0, 0, bubble.getWidth(), bubble.getHeight(), bubblePaint);
        super.drawImage(canvas, bubble);
        // The text block is centred in the text area.
        float top = bubble.getHeight() * textArea.centerY() - textLayout.getHeight() / 2f;
        canvas.translate(bubble.getWidth() * textArea.left, top);
        textLayout.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!moved && !isNear(x, y, downX, downY, touchSlop)) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Checked before StickerView ends the drag.
                if (isDragging() && !moved && operationListener != null) {
                    operationListener.onClick(this);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(BubbleTextView bubbleTextView);

        void onClick(BubbleTextView bubbleTextView);

        void onTop(BubbleTextView bubbleTextView);

        void onOutSideClick();
    }
}
