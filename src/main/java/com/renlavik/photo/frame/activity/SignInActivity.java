/*
 * Shows the sign-in screen by inflating the activity_sign_in layout and keeps no logic or state of
 * its own.
 */
package com.renlavik.photo.frame.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renlavik.photo.frame.R;

public class SignInActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
    }
}
