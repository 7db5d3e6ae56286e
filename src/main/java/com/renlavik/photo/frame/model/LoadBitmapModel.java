package com.renlavik.photo.frame.model;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

/**
 * A file to decode, the holder that shows it and the decoded bitmap.
 */
public class LoadBitmapModel {

    private File file;
    private RecyclerView.ViewHolder holder;
    private Bitmap bitmap;

    public File getFile() {
        return file;
    }

    public RecyclerView.ViewHolder getHolder() {
        return holder;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
