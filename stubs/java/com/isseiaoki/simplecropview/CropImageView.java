// Stand-in for com.isseiaoki.simplecropview.CropImageView of the SimpleCropView library: the
// members CropActivity uses, written from its calls. The work runs synchronously on the caller's
// thread and the callbacks are called before execute returns.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows an image fitted in the view with the crop frame of the current CropMode: the largest
 * frame of the mode's ratio centred on the image, the image outside it dimmed. The crop cuts the
 * same frame out of the full-size image.
 */
public class CropImageView extends View {

    /**
     * FIT_IMAGE keeps the image's own ratio and FREE the whole image, so both crop nothing away.
     * CUSTOM uses a 1:1 ratio, as no custom ratio is ever set. CIRCLE gives a circle with a
     * transparent outside; CIRCLE_SQUARE shows a circle frame but gives the whole square.
     */
    public enum CropMode {
        FIT_IMAGE(0, 0),
        RATIO_4_3(4, 3),
        RATIO_3_4(3, 4),
        SQUARE(1, 1),
        RATIO_16_9(16, 9),
        RATIO_9_16(9, 16),
        FREE(0, 0),
        CUSTOM(1, 1),
        CIRCLE(1, 1),
        CIRCLE_SQUARE(1, 1);

        private final int ratioX;
        private final int ratioY;

        CropMode(int ratioX, int ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.SQUARE;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();
    private final Path overlayPath = new Path();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayPaint.setColor(0xAA000000);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    public LoadRequest load(Uri uri) {
        return new LoadRequest(uri);
    }

    public CropRequest crop(Uri uri) {
        return new CropRequest(uri);
    }

    public SaveRequest save(Bitmap image) {
        return new SaveRequest(image);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(availableWidth / bitmap.getWidth(), availableHeight / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (availableWidth - width) / 2;
        float top = getPaddingTop() + (availableHeight - height) / 2;
        imageRect.set(left, top, left + width, top + height);
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);

        RectF frame = getFrame(cropMode, width, height);
        frame.offset(left, top);
        boolean circle = cropMode == CropMode.CIRCLE || cropMode == CropMode.CIRCLE_SQUARE;
        overlayPath.reset();
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        overlayPath.addRect(imageRect, Path.Direction.CW);
        if (circle) {
            overlayPath.addOval(frame, Path.Direction.CW);
        } else {
            overlayPath.addRect(frame, Path.Direction.CW);
        }
        canvas.drawPath(overlayPath, overlayPaint);
        if (circle) {
            canvas.drawOval(frame, framePaint);
        } else {
            canvas.drawRect(frame, framePaint);
        }
    }

    /**
     * The largest rectangle of the mode's ratio centred in a width x height area.
     */
    private static RectF getFrame(CropMode mode, float width, float height) {
        float frameWidth = width;
        float frameHeight = height;
        if (mode.ratioX > 0) {
            float ratio = (float) mode.ratioX / mode.ratioY;
            if (width / height > ratio) {
                frameWidth = height * ratio;
            } else {
                frameHeight = width / ratio;
            }
        }
        float left = (width - frameWidth) / 2;
        float top = (height - frameHeight) / 2;
        return new RectF(left, top, left + frameWidth, top + frameHeight);
    }

    private Bitmap decode(Uri uri) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap decoded = BitmapFactory.decodeStream(in);
            if (decoded == null) {
                throw new IOException("Cannot decode an image from " + uri);
            }
            return decoded;
        }
    }

    private Bitmap cropBitmap(Bitmap source) {
        Rect frame = new Rect();
        getFrame(cropMode, source.getWidth(), source.getHeight()).round(frame);
        Bitmap cropped = Bitmap.createBitmap(source, frame.left, frame.top, frame.width(), frame.height());
        if (cropMode != CropMode.CIRCLE) {
            return cropped;
        }
        Bitmap circle = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, circle.getWidth(), circle.getHeight()), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, paint);
        return circle;
    }

    public class LoadRequest {
        private final Uri uri;

        LoadRequest(Uri uri) {
            this.uri = uri;
        }

        /**
         * Decodes the image through the ContentResolver and shows it.
         */
        public void execute(LoadCallback callback) {
            try {
                bitmap = decode(uri);
            } catch (IOException | RuntimeException e) {
                callback.onError(e);
                return;
            }
            invalidate();
            callback.onSuccess();
        }
    }

    public class CropRequest {
        private final Uri uri;

        CropRequest(Uri uri) {
            this.uri = uri;
        }

        /**
         * Decodes the image at the URI in full size and cuts out the current mode's frame.
         */
        public void execute(CropCallback callback) {
            Bitmap cropped;
            try {
                cropped = cropBitmap(decode(uri));
            } catch (IOException | RuntimeException e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(cropped);
        }
    }

    public class SaveRequest {
        private final Bitmap image;

        SaveRequest(Bitmap image) {
            this.image = image;
        }

        /**
         * Writes the bitmap as a JPEG at the URI through the ContentResolver.
         */
        public void execute(Uri uri, SaveCallback callback) {
            try (OutputStream out = getContext().getContentResolver().openOutputStream(uri)) {
                image.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException | RuntimeException e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(uri);
        }
    }
}
