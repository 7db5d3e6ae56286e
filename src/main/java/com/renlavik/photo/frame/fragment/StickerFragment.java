/*
 * Shows the stickers of one category in a four-column grid and passes the URL of a tapped sticker
 * to the host activity. onViewCreated reads a serialized StickerCategory from the arguments,
 * builds one URL per sticker with getStickerUrls, and then attaches the inner StickerAdapter. The
 * adapter loads each URL into its cell with Glide and reads stickerUrls both for binding and for
 * clicks. The host must implement OnStickerFragInteractionListener, which onAttach checks and
 * onDetach clears.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.databinding.FragmentStickerBinding;
import com.renlavik.photo.frame.databinding.StickerItemLayoutBinding;
import com.renlavik.photo.frame.model.StickerCategory;

import java.util.ArrayList;
import java.util.Random;

public class StickerFragment extends Fragment {
    /**
     * Argument key under which onViewCreated expects the StickerCategory.
     */
    public static final String ARG_OBJECT = "extra_object";

    private OnStickerFragInteractionListener mListener;
    FragmentStickerBinding binding;
    private StickerCategory stickerCategory;
    /**
     * Built once in onViewCreated before the adapter is attached; the adapter's item count, images
     * and click URLs all index this list.
     */
    private ArrayList<String> stickerUrls;
    private StickerAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    public StickerFragment() {
        // Required empty public constructor
    }

    public static StickerFragment newInstance(String param1, String param2) {
        StickerFragment fragment = new StickerFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sticker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Bundle args = getArguments();

        binding = DataBindingUtil.bind(view);

        // The arguments must carry a StickerCategory under ARG_OBJECT, because getStickerUrls
        // dereferences it next.
        stickerCategory = (StickerCategory) args.getSerializable(ARG_OBJECT);

        stickerUrls = getStickerUrls();

        layoutManager = new GridLayoutManager(getActivity(), 4);
        binding.recyclerStickers.setLayoutManager(layoutManager);
        adapter = new StickerAdapter();
        binding.recyclerStickers.setAdapter(adapter);
    }

    // Each sticker index is taken from a randomly chosen category base URL
    private ArrayList<String> getStickerUrls(){
            ArrayList<String> urls = new ArrayList<>();
            // The category needs at least one base URL, since Random.nextInt throws for a bound of
            // zero.
            int urlCount = stickerCategory.getCatUrls().size();
            // A sticker count of zero gives an empty list and an empty grid.
            for(int i=1; i<=stickerCategory.getStickerCount(); i++){
                int randNo = new Random().nextInt(urlCount);
                // With base URLs "a" and "b" and a count of 3, the result is three entries such as
                // "b/1.png", "a/2.png" and "a/3.png"; file numbers run from 1 while list positions
                // start at 0.
                urls.add(stickerCategory.getCatUrls().get(randNo) + "/" +  i + ".png");
            }
        return urls;
    }

    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        if (activity instanceof OnStickerFragInteractionListener) {
            mListener = (OnStickerFragInteractionListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnStickerFragInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnStickerFragInteractionListener {
        /**
         * Receives the full sticker URL exactly as built in getStickerUrls.
         */
        void onStickerClick(String url);
    }

    class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

        @NonNull
        @Override
        public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item_layout, parent, false);
            return new StickerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final StickerViewHolder holder, int position) {
            // Glide loads the image into the cell's image view; position is the same index into
            // stickerUrls that a click on this cell later uses.
            Glide.with(getContext()).load(stickerUrls.get(position)).into(holder.stickerBinding.imgItem);

        }

        @Override
        public int getItemCount() {
            return stickerUrls.size();
        }

        public class StickerViewHolder extends RecyclerView.ViewHolder{
            StickerItemLayoutBinding stickerBinding;
            public StickerViewHolder(View itemView) {
                super(itemView);
                stickerBinding = DataBindingUtil.bind(itemView);
                // The handler is set once per holder and reads the holder's current adapter
                // position at tap time, so a recycled holder reports the sticker it now shows.
                stickerBinding.rltLayContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mListener != null)
                            mListener.onStickerClick(stickerUrls.get(getAdapterPosition()));
                    }
                });
            }
        }
    }
}
