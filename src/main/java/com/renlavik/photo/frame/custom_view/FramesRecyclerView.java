/*
 * Keeps the vertical staggered-grid layout manager it installs in every constructor, so the column
 * count can later be changed on that same manager without replacing it.
 */
package com.renlavik.photo.frame.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Vertical staggered grid of frames, two columns at first. changeColumnView switches the column
 * count.
 */
public class FramesRecyclerView extends RecyclerView {
    StaggeredGridLayoutManager layoutManager;
    public FramesRecyclerView(Context context) {
        super(context);
        init();
    }

    public FramesRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FramesRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each of the three constructors calls this, so the grid exists whether the view is inflated
     * from XML or created in code.
     */
    private void init(){
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
    }

    public void changeColumnView(int columns) {
        // The new count is passed to the kept manager as given, and the manager lays out the
        // current items again in that many columns.
        layoutManager.setSpanCount(columns);
    }
}
