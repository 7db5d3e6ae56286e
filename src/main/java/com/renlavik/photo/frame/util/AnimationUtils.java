/*
 * Starts circular reveal and hide animations on a view. Both use Constants.REVEAL_ANIM_DURATION
 * and an accelerate-decelerate interpolator. enterReveal grows the circle from radius zero,
 * exitReveal shrinks it to zero, and an optional listener receives the animator's events.
 */
package com.renlavik.photo.frame.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

public class AnimationUtils {


    public static final void enterReveal(final View revealedView,
                                         final boolean startFromCenter,
                                         AnimatorListenerAdapter callbacks) {
        // The center is the view's top-left corner unless startFromCenter is set; then it is half
        // the measured size, so 400x300 gives (200,150). The measured size is zero before the
        // first measure pass.
        int startCenterX = 0, startCenterY = 0;
        if (startFromCenter) {
            startCenterX = revealedView.getMeasuredWidth() / 2;
            startCenterY = revealedView.getMeasuredHeight() / 2;
        }

        //Start ripple relative to where View started
        Animator animator = ViewAnimationUtils.createCircularReveal(revealedView,
                startCenterX, startCenterY, 0,
                Math.max(revealedView.getWidth(),
                        revealedView.getHeight()) * 1.2f);

        if (callbacks != null) {
            animator.addListener(callbacks);
        }
        animator.setDuration(Constants.REVEAL_ANIM_DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public static final void exitReveal(final View revealedView,
                                        final boolean endAtCenter,
                                        AnimatorListenerAdapter callbacks) {
        int endCenterX = 0, endCenterY = 0;
        if (endAtCenter) {
            endCenterX = revealedView.getMeasuredWidth() / 2;
            endCenterY = revealedView.getMeasuredHeight() / 2;
        }

        //Start ripple relative to where View started
        Animator animator = ViewAnimationUtils.createCircularReveal(revealedView,
                endCenterX, endCenterY,
                Math.max(revealedView.getWidth(),
                        revealedView.getHeight()) * 1.2f, 0);

        if (callbacks != null) {
            animator.addListener(callbacks);
        }
        animator.setDuration(Constants.REVEAL_ANIM_DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
}
