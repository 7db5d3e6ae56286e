/*
 * Edits a text shadow for the hosting TextFormatActivity. A switch turns the shadow on or off, and
 * two tabs swap between a color picker and three seek bars for radius and horizontal and vertical
 * offset. init reads the current on/off state from the host's textMessageModel, sets up the views
 * and attaches the listeners. Every later change goes out through
 * ShadowFragmentInteractionListener, which onAttach requires and onDetach clears. Colors leave as
 * hex strings, and seek bar positions are shifted into radius and offset values before they are
 * sent.
 */
package com.renlavik.photo.frame.fragment;

import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.flask.colorpicker.OnColorChangedListener;
import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.activity.TextFormatActivity;
import com.renlavik.photo.frame.databinding.FragmentShadowBinding;

public class ShadowFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Length in milliseconds of the tab background cross-fade started in toggleShadowFilter.
     */
    private static final int TOGGLE_DURATION = 300;
    /**
     * Used only as switch keys in toggleShadowFilter, so the two need only differ.
     */
    private static final int SHADOW_COLOR_FILTER = 7;
    private static final int SHADOW_RADIUS_FILTER = 8;

    private FragmentShadowBinding binding;
    private ShadowFragmentInteractionListener mListener;


    public ShadowFragment() {
        // Required empty public constructor
    }

    public static ShadowFragment newInstance() {
        ShadowFragment fragment = new ShadowFragment();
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
        View view = inflater.inflate(R.layout.fragment_shadow, container, false);
        binding = DataBindingUtil.bind(view);
        init();
        return view;
    }

    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof ShadowFragmentInteractionListener) {
            mListener = (ShadowFragmentInteractionListener) activity;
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

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id; init registers this fragment as click listener only
        // on the two tab labels.
        switch (view.getId()){
            case R.id.txtChooseColor:
                toggleShadowFilter(SHADOW_COLOR_FILTER);
                break;
            case R.id.txtShadowRadius:
                toggleShadowFilter(SHADOW_RADIUS_FILTER);
                break;
        }
    }

    /**
     * Shows one tab's panel and hides the other, animates the chosen tab's background, snaps the
     * other tab's background back to its first layer and sets the selected states to match. Both
     * backgrounds must be TransitionDrawable or the casts throw; any other filter value does
     * nothing.
     */
    private void toggleShadowFilter(int filter){
        switch (filter){
            case SHADOW_COLOR_FILTER:
                binding.rltLayColorChooser.setVisibility(View.VISIBLE);
                binding.rltLayShadowElevation.setVisibility(View.GONE);
                ((TransitionDrawable)binding.txtChooseColor.getBackground()).startTransition(TOGGLE_DURATION);
                ((TransitionDrawable)binding.txtShadowRadius.getBackground()).resetTransition();
                binding.txtChooseColor.setSelected(true);
                binding.txtShadowRadius.setSelected(false);
                break;
            case SHADOW_RADIUS_FILTER:
                binding.rltLayColorChooser.setVisibility(View.GONE);
                binding.rltLayShadowElevation.setVisibility(View.VISIBLE);
                ((TransitionDrawable)binding.txtChooseColor.getBackground()).resetTransition();
                ((TransitionDrawable)binding.txtShadowRadius.getBackground()).startTransition(TOGGLE_DURATION);
                binding.txtChooseColor.setSelected(false);
                binding.txtShadowRadius.setSelected(true);
                break;
        }
    }

    private void init(){

        // The host must be a TextFormatActivity, or this cast fails. The switch state is restored
        // before its listener is attached, so restoring it does not send setShadowApplied back to
        // the host.
        if(((TextFormatActivity)getActivity()).textMessageModel.isShadowApplied()){
            binding.switchIsShadow.setChecked(true);
            // toggleShadowSettingView also resets the tabs to the color panel.
            toggleShadowSettingView(true);
        }
        else {
            binding.switchIsShadow.setChecked(false);
            toggleShadowSettingView(false);
        }

        binding.txtShadowRadius.setOnClickListener(this);
        binding.txtChooseColor.setOnClickListener(this);
        binding.switchIsShadow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The panel is shown or hidden before the host hears the new state.
                toggleShadowSettingView(isChecked);

                if(mListener != null)
                    mListener.setShadowApplied(isChecked);
            }
        });
        binding.layColorChooser.colorPickerView.addOnColorChangedListener(new OnColorChangedListener(){
            @Override
            public void onColorChanged(int selectedColor) {
                if(mListener != null)
                    mListener.setShadowColor(String.format("#%08x", selectedColor));
            }
        });

        binding.layShadowElevation.seekBarRadius.setOnSeekBarChangeListener(this);
        binding.layShadowElevation.seekBarHorizontalOffset.setOnSeekBarChangeListener(this);
        binding.layShadowElevation.seekBarVerticalOffset.setOnSeekBarChangeListener(this);
    }

    /**
     * Each time the settings are shown or hidden, the color tab becomes the active one, whichever
     * tab was open before.
     */
    private void toggleShadowSettingView(boolean isVisible){
        binding.rltLayContent.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        toggleShadowFilter(SHADOW_COLOR_FILTER);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Runs for programmatic progress changes too, since fromUser is not checked.
        switch (seekBar.getId()){
            case R.id.seekBarRadius:
                // Radius is progress plus one, so a progress of 0 sends 1 and the radius sent is
                // never 0.
                if(mListener != null)
                    mListener.setShadowRadius(progress+1);
                break;
            case R.id.seekBarHorizontalOffset:
                // Both offsets, here and below, are centred on 50: a progress of 50 sends 0, 20
                // sends -30 and 80 sends 30.
                if(mListener != null)
                    mListener.setShadowDx(progress - 50);
                break;
            case R.id.seekBarVerticalOffset:
                if(mListener != null)
                    mListener.setShadowDy(progress - 50);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The host's shadow setters; colorCode is the "#aarrggbb" string built in init, and radius, dx
     * and dy are the shifted seek bar values.
     */
    public interface ShadowFragmentInteractionListener {
        void setShadowApplied(boolean isApplied);
        void setShadowColor(String colorCode);
        void setShadowRadius(int radius);
        void setShadowDx(int dx);
        void setShadowDy(int dy);
    }
}
