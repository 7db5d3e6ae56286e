/*
 * newInstance is the way to create the fragment: it attaches an empty Bundle, so getArguments
 * returns a Bundle with no keys.
 */
package com.renlavik.photo.frame.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The text opacity panel of TextFormatActivity.
 */
public class OpacityFragment extends Fragment {

    public static OpacityFragment newInstance() {
        OpacityFragment fragment = new OpacityFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
}
