/*
 * Shows a color picker and forwards each color it reports, as an int, to the host activity.
 * onAttach requires the host to implement ColorChooserFragmentInteractionListener and keeps it
 * until onDetach clears it; onCreateView binds the inflated layout, then init starts the picker at
 * blue and attaches the listener.
 */
package com.renlavik.photo.frame.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.flask.colorpicker.OnColorChangedListener;
import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.databinding.FragmentColorChooserBinding;

public class ColorChooserFragment extends Fragment {

    private FragmentColorChooserBinding binding;
    private ColorChooserFragmentInteractionListener mListener;

    public ColorChooserFragment() {
        // Required empty public constructor
    }

    public static ColorChooserFragment newInstance() {
        ColorChooserFragment fragment = new ColorChooserFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_color_chooser, container, false);
        // The binding must be set before init runs, because init reaches the picker through it.
        binding = DataBindingUtil.bind(view);
        init();
        return view;
    }

    private void init(){
        binding.layColorChooser.colorPickerView.setInitialColor(Color.BLUE, true);
        binding.layColorChooser.colorPickerView.addOnColorChangedListener(new OnColorChangedListener(){
            @Override
            public void onColorChanged(int selectedColor) {
                // mListener is null after onDetach, so colors reported then are dropped.
                if(mListener != null)
                    mListener.onColorChange(selectedColor);
            }
        });
    }

    public void onAttach(Context activity) {
        super.onAttach(activity);
        // A host that does not implement the listener makes attaching throw at once, so a wrong
        // host fails on attach rather than on the first color change.
        if (activity instanceof ColorChooserFragmentInteractionListener) {
            mListener = (ColorChooserFragmentInteractionListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * The host's callback, which receives the picker's color as an Android ARGB color int.
     */
    public interface ColorChooserFragmentInteractionListener {
        void onColorChange(int selectedColor);
    }
}
