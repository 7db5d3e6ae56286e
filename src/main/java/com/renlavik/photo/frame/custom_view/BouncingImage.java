/*
 * An image view that bounces when tapped: the click listener it sets on itself waits 300 ms, then
 * shrinks the view to half size and lets two spring animations pull its horizontal and vertical
 * scale back to full size.
 */
package com.renlavik.photo.frame.custom_view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public class BouncingImage extends AppCompatImageView implements View.OnClickListener {
    public BouncingImage(Context context) {
        super(context);
        init();
    }

    public BouncingImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BouncingImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The Handler is created on the thread that runs the click callback, so the delayed
        // animation also runs on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doAnimation();
            }
        }, 300);
    }

    public void doAnimation() {
        setScaleX(0.5f);
        setScaleY(0.5f);

        SpringAnimation springX = new SpringAnimation(BouncingImage.this, SpringAnimation.SCALE_X);
        SpringAnimation springY = new SpringAnimation(BouncingImage.this, SpringAnimation.SCALE_Y);

        // One force drives both axes, so width and height stay in step. A damping ratio of 0.2,
        // below 1, makes the scale overshoot 1 and wobble before it settles.
        SpringForce force = new SpringForce();
        force.setFinalPosition(1f);
        force.setStiffness(200f);
        force.setDampingRatio(0.2f);

        springX.setSpring(force);
        springY.setSpring(force);

        springX.start();
        springY.start();
    }
}
