/*
 * Replays a layout animation on a RecyclerView: it loads the animation from a resource, attaches
 * it, forces a rebind and schedules it for the next layout.
 */
package com.renlavik.photo.frame.util;

import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.RecyclerView;

public class AnimUtil {
    public static void runRecyclerViewLayoutAnimation(RecyclerView recyclerView, int layoutAnimationResID) {
        LayoutAnimationController animation = android.view.animation.AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), layoutAnimationResID);
        recyclerView.setLayoutAnimation(animation);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }
}
