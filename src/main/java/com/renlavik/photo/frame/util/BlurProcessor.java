/*
 * Blurs a bitmap in place with RenderScript's intrinsic blur, using a RenderScript context
 * supplied by the caller. blur copies the bitmap into an RGBA allocation, runs the blur kernel,
 * copies the result back into the same bitmap, and then destroys the allocation and the script.
 */
package com.renlavik.photo.frame.util;

import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

public class BlurProcessor {

    private RenderScript rs;

    private static final boolean IS_BLUR_SUPPORTED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    /**
     * ScriptIntrinsicBlur accepts radii in (0, 25]; larger values are clamped, while zero or
     * negative values pass through and are rejected by setRadius.
     */
    private static final int MAX_RADIUS = 25;

    public BlurProcessor(final RenderScript rs) {
        this.rs = rs;
    }

    public Bitmap blur(final Bitmap sourceBitmap,
                       final float radius,
                       final int iteration) {

        // Returns null below API 17, where the intrinsic blur is not available, so callers must
        // handle null.
        if (!IS_BLUR_SUPPORTED) {
            return null;
        }

        float clampedRadius = radius;
        if (clampedRadius > MAX_RADIUS) {
            clampedRadius = MAX_RADIUS;
        }

        final int sourceWidth = sourceBitmap.getWidth();
        final int sourceHeight = sourceBitmap.getHeight();

        final Type rgbaType = new Type.Builder(rs, Element.RGBA_8888(rs))
                .setX(sourceWidth)
                .setY(sourceHeight)
                .setMipmaps(false)
                .create();

        final Allocation inAllocation = Allocation.createTyped(rs, rgbaType);

        final ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blur.setRadius(clampedRadius);

        // Input and output share one allocation, so each pass blurs the previous result; the
        // kernel runs iteration + 1 times, so an iteration of 2 gives three passes.
        inAllocation.copyFrom(sourceBitmap);
        blur.setInput(inAllocation);
        blur.forEach(inAllocation);
        for (int i = 0; i < iteration; i++) {
            blur.forEach(inAllocation);
        }
        // The source bitmap is overwritten and returned, and its config has to match the RGBA_8888
        // allocation for the copy back.
        inAllocation.copyTo(sourceBitmap);

        inAllocation.destroy();
        blur.destroy();
        return sourceBitmap;
    }
}
