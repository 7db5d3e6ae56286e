/*
 * A vertically scrolling grid list with three columns that sets up its own layout manager in every
 * constructor, so callers only need to attach an adapter.
 */
package com.renlavik.photo.frame.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryImageRecycler extends RecyclerView {
    GridLayoutManager layoutManager;
    public GalleryImageRecycler(Context context) {
        super(context);
        init();
    }

    public GalleryImageRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GalleryImageRecycler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // The final false keeps items in normal top-to-bottom order. Clip-to-padding is turned off
        // so rows can scroll into the padding area instead of being cut off at its edge.
        layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        setLayoutManager(layoutManager);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        setClipToPadding(false);
    }
}
