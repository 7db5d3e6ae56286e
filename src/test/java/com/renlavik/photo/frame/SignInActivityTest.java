package com.renlavik.photo.frame;

import android.view.View;

import com.renlavik.photo.frame.activity.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Test
    public void showsTheSignInForm() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        for (int id : new int[]{R.id.edtEmail, R.id.edtPassword, R.id.btnSignIn}) {
            View view = activity.findViewById(id);
            assertTrue(view.isShown() && view.getWidth() > 0);
        }
        assertEquals("Sign in", ((android.widget.Button) activity.findViewById(R.id.btnSignIn)).getText().toString());
    }
}
