package com.renlavik.photo.frame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The text opacity panel of TextFormatActivity. It has no controls yet: its view is empty.
 */
public class OpacityFragment extends Fragment {

    public static OpacityFragment newInstance() {
        OpacityFragment fragment = new OpacityFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
