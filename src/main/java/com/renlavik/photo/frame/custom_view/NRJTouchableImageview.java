/*
 * Shows one movable photo layer: touch drags, pinch-scales and rotates it, flips mirror it, and
 * presets, brightness, contrast, saturation, color overlay and opacity edit it. Placement lives in
 * one Matrix that onTouch rebuilds from a snapshot and applyFlip post-multiplies. Pixel edits use
 * three bitmaps: originalBitmap is the decoded source, filteredBitmap the base left by the last
 * preset, and finalBitmap the committed result that each preview copies. applyFilter, applyAction
 * and applyColorOverlay write finalBitmap, and discardAction rebuilds it from filteredBitmap.
 * setImage must run before filters or touches, which read these bitmaps.
 */
package com.renlavik.photo.frame.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.renlavik.photo.frame.filter.FilterPacks;
import com.renlavik.photo.frame.util.Constants;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter;

import java.io.File;

public class NRJTouchableImageview extends AppCompatImageView implements View.OnTouchListener {


    // These matrices will be used to scale points of the image
    private Matrix matrix = new Matrix();
    /**
     * matrix is the live transform given to the view, and savedMatrix is its snapshot at each
     * touch-down or pinch start. Every move rebuilds matrix from the snapshot, so a move applies
     * the total offset since that moment instead of adding up per event.
     */
    private Matrix savedMatrix = new Matrix();

    // The 3 states (events) which the user is trying to perform
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * mode picks what ACTION_MOVE does: DRAG after one finger goes down, ZOOM after a second.
     */
    private int mode = NONE;

    // these PointF objects are used to record the point(s) the user is touching
    private PointF start = new PointF();
    private PointF mid = new PointF();
    /**
     * mid is the pinch center that scale and rotation pivot on. flipPivot starts at the center of
     * the requested size in setImage and moves to each pinch center, so flips mirror around the
     * last pinch point.
     */
    private PointF flipPivot = new PointF();
    float oldDist = 1f;
    private int reqWidth;
    private int reqHeight;

    // Remember some things for zooming
    float[] lastEvent = null;
    /**
     * lastEvent is only checked for null: it is set when a second finger lands and cleared on
     * touch-down or lift, so rotation needs a pinch start. startRotation is the finger-line angle
     * at that moment, in degrees.
     */
    float startRotation = 0f;
    float newRot = 0f;

    private Bitmap originalBitmap;
    private Bitmap filteredBitmap;
    private Bitmap finalBitmap;


    /**
     * The brightness, contrast, saturation and overlay values are the ones discardAction replays;
     * only applyAction, applyColorOverlay and the setters change them.
     */
    private int brightness = 0;
    private float contrast = 1;
    private float saturation = 1;
    private int vignette = 0;
    private float opacity = 1.0f;
    /**
     * tempOpacity holds the previewed alpha until applyOpacity copies it into opacity.
     */
    private float tempOpacity = 1.0f;
    private float colorOverlayRed = 0f;
    private float colorOverlayGreen = 0f;
    private float colorOverlayBlue = 0f;
    private int colorOverlayDepth;
    private Uri imageUri;

    private ImageView view;
    /**
     * True after a preset and false after applyAction or applyColorOverlay; discardAction uses it
     * to decide whether to replay the user values.
     */
    private boolean isFilterApplied = false;
    private boolean isActed = false;


    /**
     * Values read from the last preset.
     */
    private int filterdBrightness = 0;
    private float filteredContrast = 1f;
    private float filterdSaturation = 1;
    private int filterVignette = 0;
    private float filterdColorOverlayRed = 0f;
    private float filteredColorOverlayGreen = 0f;
    private float filteredColorOverlayBlue = 0f;
    private int filteredColorOverlayDepth;
    /**
     * It is called directly on each touch-down that hits the image, so it must be set before the
     * image can be touched.
     */
    private NRJTouchableImageview.ImageInteractionListener listener;


    public interface ImageInteractionListener {
        void onImageEdit(NRJTouchableImageview imageView);
    }

    public NRJTouchableImageview(Context context) {
        super(context);
        init();
    }

    public NRJTouchableImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NRJTouchableImageview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The matrix scale type makes setImageMatrix alone decide placement, and the view takes its
     * own touches.
     */
    private void init() {
        view = this;
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(this);
    }

    public void setImageInteractionListener(ImageInteractionListener listener) {
        this.listener = listener;
    }


    /**
     * false detaches the listener, so touches no longer move the image or reach the interaction
     * listener; true restores what init set.
     */
    public void setTouchListener(boolean isActive) {
        if (isActive) {
            this.setOnTouchListener(this);
        } else {
            this.setOnTouchListener(null);
        }
    }

    /**
     * Decodes the file scaled toward reqWidth x reqHeight and resets all three bitmaps to it,
     * dropping earlier edits. A file that does not decode shows a toast and becomes an empty
     * 1 x 1 image, so the tools still have a bitmap to work on.
     */
    public void setImage(String type, File imageFile, int reqWidth, int reqHeight) {
        try {
            // The Uri is stored before decoding, so getImageUri returns it even when the file
            // fails to open.
            imageUri = Uri.fromFile(imageFile);
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            originalBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), bmOptions);
            if (originalBitmap == null) {
                Toast.makeText(getContext(), "This image can not be opened.", Toast.LENGTH_SHORT).show();
                originalBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                filteredBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                finalBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                view.setImageBitmap(originalBitmap);
                return;
            }
            // The first decode is at full size and only supplies the real dimensions for the
            // sample size; the second decode, at the reduced size, replaces it.
            int width = originalBitmap.getWidth();
            int height = originalBitmap.getHeight();
            bmOptions.inJustDecodeBounds = true;
            bmOptions.inSampleSize = getInSampleSize(width, height, reqWidth, reqHeight);
            bmOptions.inJustDecodeBounds = false;
            originalBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), bmOptions);
            // Mutable ARGB_8888 copies let the filters work on them, while originalBitmap stays
            // the source for each new preset.
            filteredBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            finalBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Log.e("Bitmap", originalBitmap.getByteCount() + "");
            view.setImageBitmap(originalBitmap);
            // Integer division: a request 1081 wide puts the pivot at x = 540.
            flipPivot.x = reqWidth / 2;
            flipPivot.y = reqHeight / 2;
        } catch (OutOfMemoryError e) {
            Toast.makeText(getContext(), "You are running out of memory. Please fix it.", Toast.LENGTH_SHORT).show();
        }
    }

    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * Averages the two integer ratios of image to requested size: 4000 x 3000 at 1000 x 1000 gives
     * (4 + 3) / 2 = 3. It stays 1 when the image is smaller than the request in either dimension,
     * and a zero request that reaches the division throws, which is caught and also leaves 1.
     */
    private int getInSampleSize(int imageWidth, int imageHeight, int reqWidth, int reqHeight) {
        Log.e("bitmap", imageWidth + " " + imageHeight + " " + reqWidth + " " + reqHeight);
        int inSampleSize = 1;
        if (imageWidth < reqWidth || imageHeight < reqHeight) {
        } else {
            try {
                inSampleSize = ((imageWidth / reqWidth + imageHeight / reqHeight) / 2);
            } catch (ArithmeticException ignored) {
            }

        }
        return inSampleSize;
    }


    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        view = (ImageView) v;

        // A touch-down only counts when it hits the image; the rest of the gesture is always consumed
        boolean isHandled = true;
        // Handle touch events here...
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                isHandled = false;
                // The hit test uses the current matrix, so a moved or rotated image is tested
                // where it is drawn.
                if (isInBitmap(event)) {
                    listener.onImageEdit(this);
                    // bringToFront moves this view to the top of its parent's child order, so the
                    // touched layer draws above the others.
                    bringToFront();
                    isHandled = true;
                }
                savedMatrix.set(matrix);
                // Down at (100, 100) followed by a move to (130, 90) translates the saved matrix
                // by (30, -10).
                start.set(event.getX(), event.getY());
                mode = DRAG;
                lastEvent = null;
                break;
            // A second finger records spacing, center and angle and snapshots the matrix, so scale
            // and rotation are measured from this moment.
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                savedMatrix.set(matrix);
                midPoint(mid, event);
                flipPivot.x = mid.x;
                flipPivot.y = mid.y;
                mode = ZOOM;
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                startRotation = rotation(event);
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture; a finger still down does nothing until the next
            // touch-down.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM) {
                    if (event.getPointerCount() == 2) {
                        float newDist = spacing(event);
                        matrix.set(savedMatrix);
                        // Fingers 200 px apart that spread to 300 px give scale 1.5 about mid.
                        float scale = (newDist / oldDist);
                        matrix.postScale(scale, scale, mid.x, mid.y);

                        if (lastEvent != null) {
                            newRot = rotation(event);
                            // r is the turn of the finger line since the pinch began: 30 degrees
                            // then and 75 now rotate by 45.
                            float r = newRot - startRotation;
                            matrix.postRotate(r, mid.x, mid.y);
                        }
                    }
                }
                break;
        }
        view.setImageMatrix(matrix);
        return isHandled;
    }

    public void applyFlip(int flipType) {
        Log.e("hello", flipPivot.x + " " + flipPivot.y);
        switch (flipType) {
            case Constants.CONSTANTS.HORIZONTAL_FLIP:
                // The flip is post-applied, so it mirrors the image as currently shown on screen,
                // around flipPivot.
                matrix.postScale(-1f, 1.0f, flipPivot.x, flipPivot.y);
                break;
            case Constants.CONSTANTS.VERTICAL_FLIP:
                // Mirrors around the pivot's y: a point 100 px below the pivot ends 100 px above
                // it.
                matrix.postScale(1.0f, -1f, flipPivot.x, flipPivot.y);
                break;
            default:
                break;
        }
        view.setImageMatrix(matrix);
    }

    /**
     * Preview only: tempOpacity and the view alpha change while opacity does not, so
     * discardOpacity can restore it.
     */
    public void processOpacity(float opacity) {
        this.tempOpacity = opacity;
        view.setAlpha(opacity);
    }

    public void applyOpacity() {
        this.opacity = tempOpacity;
        view.setAlpha(opacity);
    }

    public void discardOpacity() {
        view.setAlpha(opacity);
    }

    /**
     * Angle of the line from the second pointer to the first, in degrees between -180 and 180 as
     * atan2 returns.
     */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    public void applyFilter(Filter filter) {
        // Each preset starts from originalBitmap, so picking another preset replaces the previous
        // one instead of stacking.
        filteredBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        isFilterApplied = true;
        view.setImageBitmap(filter.processFilter(filteredBitmap));
        // The copy is taken after processing, so later previews and applyAction build on the
        // preset result.
        finalBitmap = filteredBitmap.copy(Bitmap.Config.ARGB_8888, true);
        BrightnessSubFilter brightnessSubFilter = (BrightnessSubFilter) filter.getSubFilterByTag("brightness");
        ContrastSubFilter contrastSubFilter = (ContrastSubFilter) filter.getSubFilterByTag("contrast");
        SaturationSubFilter saturationSubFilter = (SaturationSubFilter) filter.getSubFilterByTag("saturation");
        VignetteSubFilter vignetteSubFilter = (VignetteSubFilter) filter.getSubFilterByTag("vignette");
        ColorOverlaySubFilter colorOverlaySubFilter = (ColorOverlaySubFilter) filter.getSubFilterByTag("overlay");

        // The null checks skip sub-filters the preset lacks, leaving the value stored by an
        // earlier preset.
        if (brightnessSubFilter != null) {
            filterdBrightness = brightnessSubFilter.getBrightness();
        }
        if (contrastSubFilter != null) {
            filteredContrast = contrastSubFilter.getContrast();
        }
        if (saturationSubFilter != null) {
            filterdSaturation = saturationSubFilter.getSaturation();
        }
    }

    /**
     * Preview only: filters a fresh copy of finalBitmap and shows it, so finalBitmap stays as it
     * was and slider moves do not pile up; applyAction commits and discardAction reverts.
     */
    public void processBrightness(int brightness) {
        Filter filter = new Filter();
        filter.addSubFilter(FilterPacks.getBrightnessSubfilter(brightness));
        view.setImageBitmap(filter.processFilter(finalBitmap.copy(Bitmap.Config.ARGB_8888, true)));
    }

    public void processContrast(float contrast) {
        Filter filter = new Filter();
        filter.addSubFilter(FilterPacks.getContrastSubfilter(contrast));
        view.setImageBitmap(filter.processFilter(finalBitmap.copy(Bitmap.Config.ARGB_8888, true)));
    }

    public void processSaturation(float saturation) {
        Filter filter = new Filter();
        filter.addSubFilter(FilterPacks.getSaturationSubfilter(saturation));
        view.setImageBitmap(filter.processFilter(finalBitmap.copy(Bitmap.Config.ARGB_8888, true)));
    }

    /**
     * Same preview on a copy of finalBitmap, with the overlay alone; applyColorOverlay commits it.
     */
    public void processColorOverlay(int depth, float red, float green, float blue) {
        Filter filter = new Filter();
        filter.addSubFilter(FilterPacks.getColorOverLaySubfilter(depth, red, green, blue));
        view.setImageBitmap(filter.processFilter(finalBitmap.copy(Bitmap.Config.ARGB_8888, true)));
    }

    /**
     * Rebuilds finalBitmap from filteredBitmap with the kept values: if a preset was last,
     * filteredBitmap already holds its result and is kept as it is; otherwise the user's values
     * plus the color overlay are applied to it.
     */
    public void discardAction() {
        // Copying keeps filteredBitmap unchanged as the base for later discards.
        Bitmap bitmap = filteredBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Filter filter = new Filter();
        if (!isFilterApplied) {
            // Replayed in the order brightness, contrast, saturation, overlay at the stored
            // levels, which are 0, 1, 1 and an overlay of depth 0 when never applied.
            filter.addSubFilter(FilterPacks.getBrightnessSubfilter(brightness));
            filter.addSubFilter(FilterPacks.getContrastSubfilter(contrast));
            filter.addSubFilter(FilterPacks.getSaturationSubfilter(saturation));
            filter.addSubFilter(FilterPacks.getColorOverLaySubfilter(colorOverlayDepth, colorOverlayRed, colorOverlayGreen, colorOverlayBlue));
        }
        finalBitmap = filter.processFilter(bitmap);
        view.setImageBitmap(finalBitmap);
    }

    /**
     * NO_VALUE (-200) means leave that setting out. Each applied value is also stored for discardAction.
     */
    public void applyAction(int brightness, float contrast, float saturation) {
        // Starts from finalBitmap, so successive applies stack on each other's result.
        Bitmap bitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        isFilterApplied = false;
        Filter filter = new Filter();
        if (brightness != Constants.CONSTANTS.NO_VALUE) {
            filter.addSubFilter(FilterPacks.getBrightnessSubfilter(brightness));
            this.brightness = brightness;
        }
        if (contrast != Constants.CONSTANTS.NO_VALUE) {
            filter.addSubFilter(FilterPacks.getContrastSubfilter(contrast));
            this.contrast = contrast;
        }
        if (saturation != Constants.CONSTANTS.NO_VALUE) {
            filter.addSubFilter(FilterPacks.getSaturationSubfilter(saturation));
            this.saturation = saturation;
        }

        finalBitmap = filter.processFilter(bitmap);
        view.setImageBitmap(finalBitmap);
    }

    /**
     * Commits the overlay on top of finalBitmap and records it, so discardAction replays it after
     * the other adjustments.
     */
    public void applyColorOverlay(int depth, float red, float green, float blue) {
        Bitmap bitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        isFilterApplied = false;
        Filter filter = new Filter();
        filter.addSubFilter(FilterPacks.getColorOverLaySubfilter(depth, red, green, blue));
        this.colorOverlayDepth = depth;
        this.colorOverlayRed = red;
        this.colorOverlayGreen = green;
        this.colorOverlayBlue = blue;
        finalBitmap = filter.processFilter(bitmap);

        view.setImageBitmap(finalBitmap);
    }

    /**
     * Maps the bitmap's four corners through matrix, with x' = v0 * x + v1 * y + v2 and y' = v3 *
     * x + v4 * y + v5, and tests the first pointer against them. Corners go in as top-left,
     * top-right, bottom-right, bottom-left, so neighbouring entries form edges.
     */
    private boolean isInBitmap(MotionEvent event) {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        float x0 = matrixValues[0] * 0 + matrixValues[1] * 0 + matrixValues[2];
        float y0 = matrixValues[3] * 0 + matrixValues[4] * 0 + matrixValues[5];
        float x1 = matrixValues[0] * originalBitmap.getWidth() + matrixValues[1] * 0 + matrixValues[2];
        float y1 = matrixValues[3] * originalBitmap.getWidth() + matrixValues[4] * 0 + matrixValues[5];
        float x2 = matrixValues[0] * 0 + matrixValues[1] * originalBitmap.getHeight() + matrixValues[2];
        float y2 = matrixValues[3] * 0 + matrixValues[4] * originalBitmap.getHeight() + matrixValues[5];
        float x3 = matrixValues[0] * originalBitmap.getWidth() + matrixValues[1] * originalBitmap.getHeight() + matrixValues[2];
        float y3 = matrixValues[3] * originalBitmap.getWidth() + matrixValues[4] * originalBitmap.getHeight() + matrixValues[5];

        return pointInRect(new float[]{x0, x1, x3, x2}, new float[]{y0, y1, y3, y2},
                event.getX(0), event.getY(0));
    }

    /**
     * Splits the rectangle into four triangles, each made of the point and one edge, and sums
     * their areas by Heron's formula; the sum matches the rectangle's area inside and exceeds it
     * outside. For corners (0,0), (10,0), (10,10), (0,10), point (5, 5) gives 4 x 25 = 100, while
     * (15, 5) gives 25 + 25 + 25 + 75 = 150.
     */
    private boolean pointInRect(float[] xRect, float[] yRect, float x, float y) {


        // a to d are edge lengths, and p to s are the distances from the point to each corner.
        double a = Math.hypot(xRect[0] - xRect[1], yRect[0] - yRect[1]);
        double b = Math.hypot(xRect[1] - xRect[2], yRect[1] - yRect[2]);
        double c = Math.hypot(xRect[3] - xRect[2], yRect[3] - yRect[2]);
        double d = Math.hypot(xRect[0] - xRect[3], yRect[0] - yRect[3]);

        double p = Math.hypot(x - xRect[0], y - yRect[0]);
        double q = Math.hypot(x - xRect[1], y - yRect[1]);
        double r = Math.hypot(x - xRect[2], y - yRect[2]);
        double s = Math.hypot(x - xRect[3], y - yRect[3]);

        double pq = (a + p + q) / 2;
        double qr = (b + q + r) / 2;
        double rs = (c + r + s) / 2;
        double sp = (d + s + p) / 2;

        // a * b is the area because the gestures and flips here only translate, uniformly scale,
        // rotate and mirror, which keeps the corners a rectangle.
        double areaRect = a * b;

        double areaTriangles = (Math.sqrt((pq - a) * (pq) * (pq - p) * (pq - q)) + Math.sqrt((qr - b) * (qr) * (qr - q) * (qr - r)) + Math.sqrt((rs - c) * (rs) * (rs - r) * (rs - s)) + Math.sqrt((sp - d) * (sp) * (sp - s) * (sp - p)));

        return Math.abs(areaRect - areaTriangles) < 0.5;
    }

    public int getBrightness() {
        return brightness;
    }

    /**
     * Setters only change the stored values that discardAction replays; nothing is redrawn.
     */
    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public int getColorOverlayDepth() {
        return colorOverlayDepth;
    }

    public void setColorOverlayDepth(int colorOverlayDepth) {
        this.colorOverlayDepth = colorOverlayDepth;
    }

    public float getColorOverlayRed() {
        return colorOverlayRed;
    }

    public void setColorOverlayRed(float colorOverlayRed) {
        this.colorOverlayRed = colorOverlayRed;
    }

    public float getColorOverlayGreen() {
        return colorOverlayGreen;
    }

    public void setColorOverlayGreen(float colorOverlayGreen) {
        this.colorOverlayGreen = colorOverlayGreen;
    }

    public float getColorOverlayBlue() {
        return colorOverlayBlue;
    }

    public void setColorOverlayBlue(float colorOverlayBlue) {
        this.colorOverlayBlue = colorOverlayBlue;
    }

    public int getVignette() {
        return vignette;
    }

    public void setVignette(int vignette) {
        this.vignette = vignette;
    }
}
