package com.zomato.photofilters.imageprocessors;

/**
 * Stand-in for the native bridge of com.zomato.photofilters: the per-pixel work of the subfilters,
 * done in libNativeImageProcessor (stubs/native/NativeImageProcessor.c). Each method changes the
 * ARGB pixels in place and returns them.
 */
public class NativeImageProcessor {

    static {
        System.loadLibrary("NativeImageProcessor");
    }

    public static native int[] doBrightness(int[] pixels, int value, int width, int height);

    public static native int[] doContrast(int[] pixels, float value, int width, int height);

    public static native int[] doSaturation(int[] pixels, float level, int width, int height);

    public static native int[] doColorOverlay(int[] pixels, int depth, float red, float green, float blue, int width, int height);

    public static native int[] doVignette(int[] pixels, int alpha, int width, int height);
}
