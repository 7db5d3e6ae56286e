/*
 * Lists crop mode names as text rows and reports the tapped row's position to an optional
 * CropModeInteractionListener. addItems adopts the caller's list and redraws everything. The
 * listener gets only the index, so the caller maps it back to its own copy of the list.
 */
package com.renlavik.photo.frame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.databinding.CropModeTextBinding;

import java.util.ArrayList;

public class CropModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount is 0 until addItems is called.
     */
    private ArrayList<String> cropModeList = new ArrayList<>();
    private CropModeInteractionListener listener;

    public CropModeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crop_mode_text, parent, false);

        return new CropModeViewHolder(view);
    }

    /**
     * Keeps the caller's list by reference, so clearItems also empties it.
     */
    public void addItems(ArrayList<String> list) {
        this.cropModeList = list;
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.cropModeList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CropModeViewHolder cropModeViewHolder = (CropModeViewHolder) holder;
        cropModeViewHolder.binding.txtCropMode.setText(cropModeList.get(position));
    }

    @Override
    public int getItemCount() {
        return cropModeList.size();
    }

    public class CropModeViewHolder extends RecyclerView.ViewHolder {

        CropModeTextBinding binding;

        public CropModeViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            // Only the rltLayContainer view inside the row takes clicks. Without a listener a tap
            // is ignored. During a rebind getAdapterPosition returns NO_POSITION, and that -1 is
            // passed on as is.
            binding.rltLayContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(listener!=null){
                        listener.onCropModeSelected(getAdapterPosition());
                    }
                }
            });

        }

    }

    public void setInteractionListener(CropModeInteractionListener cropModeInteractionListener) {
        this.listener = cropModeInteractionListener;
    }

    public interface CropModeInteractionListener{
        void onCropModeSelected(int position);
    }
}
