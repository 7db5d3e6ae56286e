/*
 * Builds SignInActivity and checks that its content root is a LinearLayout that is shown and has
 * been laid out.
 */
package com.renlavik.photo.frame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renlavik.photo.frame.activity.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Test
    public void showsTheSignInLayout() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The first child of android.R.id.content is the root of the layout the activity set.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root instanceof LinearLayout);
        // A width above zero shows that a layout pass has run, not just that the view was
        // inflated.
        assertTrue(root.isShown() && root.getWidth() > 0);
    }
}
