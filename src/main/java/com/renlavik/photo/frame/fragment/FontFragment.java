/*
 * Shows a three-column grid of font file names and reports the one the user picks to the host
 * activity. onCreateView binds the layout and calls init, which builds the name list, attaches a
 * FontAdapter to the grid and hands it the same list. The adapter reports a tapped position, and
 * init maps it back to a name through fontList. The host must implement
 * FontFragmentInteractionListener, which onAttach checks and onDetach clears.
 */
package com.renlavik.photo.frame.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.adapter.FontAdapter;
import com.renlavik.photo.frame.databinding.FragmentFontBinding;

import java.util.ArrayList;
import java.util.List;

public class FontFragment extends Fragment {

    private FragmentFontBinding binding;
    private FontFragmentInteractionListener mListener;
    /**
     * Shared with the selection callback: a position from the adapter indexes this list, so the
     * adapter and this list must keep the same order.
     */
    List<String> fontList = new ArrayList<>();
    private FontAdapter adapter;

    public FontFragment() {

    }

    public static FontFragment newInstance() {
        FontFragment fragment = new FontFragment();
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
        View view = inflater.inflate(R.layout.fragment_font, container, false);
        binding = DataBindingUtil.bind(view);
        init();
        return view;
    }

    private void init(){
        createFontList();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerFont.setLayoutManager(layoutManager);
        adapter = new FontAdapter(getActivity());
        binding.recyclerFont.setAdapter(adapter);
        adapter.addFonts(fontList);
        adapter.setFontInteractionListener(new FontAdapter.FontInteractionListener() {
            @Override
            public void onFontSelected(int position) {
                // Position 0 sends "1.ttf" and position 14 sends "15.ttf"; nothing is sent while
                // the fragment is detached.
                if(mListener != null)
                    mListener.onFontSelected(fontList.get(position));
            }
        });
    }

    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        if (activity instanceof FontFragmentInteractionListener) {
            mListener = (FontFragmentInteractionListener) activity;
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
     * Fills the list with 15 names in order, "1.ttf" through "15.ttf".
     */
    private void createFontList(){
        // Clearing first keeps the list at 15 entries when the view is created again, since init
        // runs on every onCreateView.
        fontList.clear();
        for(int i = 1; i <= 15; i++){
            fontList.add(i + ".ttf");
        }
    }

    public interface FontFragmentInteractionListener {
        void onFontSelected(String fontName);
    }
}
