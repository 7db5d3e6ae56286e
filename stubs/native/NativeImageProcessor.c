/*
 * Stand-in for the native part of com.zomato.photofilters (libNativeImageProcessor): the
 * per-pixel work behind com.zomato.photofilters.imageprocessors.NativeImageProcessor.
 * Pixels are ARGB colour ints; alpha is kept, each colour channel is clamped to 0..255.
 */
#include <jni.h>

static int clamp(int v) {
    return v < 0 ? 0 : (v > 255 ? 255 : v);
}

static jint pack(jint argb, int r, int g, int b) {
    return (jint) (((unsigned int) argb & 0xFF000000u) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b));
}

#define R(p) (((p) >> 16) & 0xFF)
#define G(p) (((p) >> 8) & 0xFF)
#define B(p) ((p) & 0xFF)

/* Adds value to each channel. */
JNIEXPORT jintArray JNICALL Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_doBrightness(
        JNIEnv *env, jclass cls, jintArray pixels, jint value, jint width, jint height) {
    jint *p = (*env)->GetIntArrayElements(env, pixels, NULL);
    for (int i = 0; i < width * height; i++) {
        p[i] = pack(p[i], R(p[i]) + value, G(p[i]) + value, B(p[i]) + value);
    }
    (*env)->ReleaseIntArrayElements(env, pixels, p, 0);
    return pixels;
}

/* Scales each channel's distance from mid-grey by value (1 keeps the image). */
JNIEXPORT jintArray JNICALL Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_doContrast(
        JNIEnv *env, jclass cls, jintArray pixels, jfloat value, jint width, jint height) {
    jint *p = (*env)->GetIntArrayElements(env, pixels, NULL);
    for (int i = 0; i < width * height; i++) {
        p[i] = pack(p[i], (int) ((R(p[i]) - 128) * value + 128.5f),
                (int) ((G(p[i]) - 128) * value + 128.5f),
                (int) ((B(p[i]) - 128) * value + 128.5f));
    }
    (*env)->ReleaseIntArrayElements(env, pixels, p, 0);
    return pixels;
}

/* Moves each channel from the pixel's luminance by level (0 grey, 1 keeps the image). */
JNIEXPORT jintArray JNICALL Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_doSaturation(
        JNIEnv *env, jclass cls, jintArray pixels, jfloat level, jint width, jint height) {
    jint *p = (*env)->GetIntArrayElements(env, pixels, NULL);
    for (int i = 0; i < width * height; i++) {
        float grey = 0.299f * R(p[i]) + 0.587f * G(p[i]) + 0.114f * B(p[i]);
        p[i] = pack(p[i], (int) (grey + (R(p[i]) - grey) * level + 0.5f),
                (int) (grey + (G(p[i]) - grey) * level + 0.5f),
                (int) (grey + (B(p[i]) - grey) * level + 0.5f));
    }
    (*env)->ReleaseIntArrayElements(env, pixels, p, 0);
    return pixels;
}

/* Adds depth times each colour part (0..1) to its channel. */
JNIEXPORT jintArray JNICALL Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_doColorOverlay(
        JNIEnv *env, jclass cls, jintArray pixels, jint depth, jfloat red, jfloat green, jfloat blue,
        jint width, jint height) {
    int dr = (int) (depth * red), dg = (int) (depth * green), db = (int) (depth * blue);
    jint *p = (*env)->GetIntArrayElements(env, pixels, NULL);
    for (int i = 0; i < width * height; i++) {
        p[i] = pack(p[i], R(p[i]) + dr, G(p[i]) + dg, B(p[i]) + db);
    }
    (*env)->ReleaseIntArrayElements(env, pixels, p, 0);
    return pixels;
}

/* Darkens towards the corners: a corner loses alpha/255 of its light, the centre none. */
JNIEXPORT jintArray JNICALL Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_doVignette(
        JNIEnv *env, jclass cls, jintArray pixels, jint alpha, jint width, jint height) {
    float cx = width / 2.0f, cy = height / 2.0f;
    float max = cx * cx + cy * cy;
    jint *p = (*env)->GetIntArrayElements(env, pixels, NULL);
    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            int i = y * width + x;
            float dx = x + 0.5f - cx, dy = y + 0.5f - cy;
            float keep = 1.0f - (alpha / 255.0f) * (dx * dx + dy * dy) / max;
            p[i] = pack(p[i], (int) (R(p[i]) * keep), (int) (G(p[i]) * keep), (int) (B(p[i]) * keep));
        }
    }
    (*env)->ReleaseIntArrayElements(env, pixels, p, 0);
    return pixels;
}
