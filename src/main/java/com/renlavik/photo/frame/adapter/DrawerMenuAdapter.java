/*
 * Shows the frame categories in the navigation drawer: each row gives a category name, its frame
 * count, and a badge when the category has new frames. Categories are appended in batches with
 * range-insert notifications. Setting the selected index through setMenuSelected redraws every
 * row.
 */
package com.renlavik.photo.frame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.databinding.DrawerMenuItemBinding;
import com.renlavik.photo.frame.model.FrameCategory;

import java.util.ArrayList;
import java.util.List;

public class DrawerMenuAdapter extends RecyclerView.Adapter<DrawerMenuAdapter.DrawerMenuViewHolder> {


    Context context;

    private List<FrameCategory> frameCategoryList = new ArrayList<>();

    /**
     * Set by setMenuSelected; starts at the first row.
     */
    private int selectedIndex = 0;
    private DrawerMenuInteractionListener listener;

    public DrawerMenuAdapter(Context context) {
        this.context = context;


    }

    public interface DrawerMenuInteractionListener {
        public void onMenuClicked(int position);
    }

    @Override
    public DrawerMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_menu_item, parent, false);
        return new DrawerMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DrawerMenuAdapter.DrawerMenuViewHolder holder, int position) {

        holder.binding.txtDrawerMenu.setText(frameCategoryList.get(position).getCatName());
        // The count is shown in brackets, so 12 frames become "(12 frames)".
        holder.binding.txtFrameCount.setText("(" + frameCategoryList.get(position).getFrameCount() + " frames)");
        // The divider is hidden only under the last row, and the badge shows for any non-zero
        // new-frame count.
        holder.binding.viewSeparator.setVisibility(position == frameCategoryList.size() - 1 ? View.GONE : View.VISIBLE);
        holder.binding.imgNew.setVisibility(frameCategoryList.get(position).getNewFrames() != 0 ? View.VISIBLE : View.GONE);

    }


    @Override
    public int getItemCount() {
        return frameCategoryList.size();
    }

    /**
     * Appends after the current rows and reports the inserted range. With 5 rows and 3 new
     * categories, positions 5 to 7 are announced as inserted.
     */
    public void addFrameCategory(List<FrameCategory> frameCategories) {
        int size = frameCategoryList.size();
        frameCategoryList.addAll(frameCategories);
        notifyItemRangeInserted(size, frameCategories.size());
    }

    /**
     * Empties the list without any notify call, so the RecyclerView only learns of it through a
     * later notification. If that is the next addFrameCategory, its range then starts at 0.
     */
    public void clearFrameCategories() {
        frameCategoryList.clear();
    }

    public void setDrawerMenuInteractionListener(DrawerMenuInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the index and redraws all rows through notifyDataSetChanged.
     */
    public void setMenuSelected(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    public class DrawerMenuViewHolder extends RecyclerView.ViewHolder {

        DrawerMenuItemBinding binding;

        public DrawerMenuViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener hears about the click before the selection is stored. It is
                    // called without a null check, so it must be set first. A tap while the rows
                    // are being rebound has no position and does nothing.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    listener.onMenuClicked(getAdapterPosition());
                    setMenuSelected(getAdapterPosition());
                }
            });
        }
    }
}
