/*
 * A horizontal strip of image thumbnails in which one item at a time is drawn with a separate
 * selected layout. The image list lives in this view, and its inner adapter reads it directly;
 * appending, removing and clearing change the list and then notify the adapter. The selected
 * position decides which of two view types each row gets, so moving the selection means rebinding
 * both the old and the new row. Taps on a thumbnail or its cancel icon are reported through
 * ImagePrevlistener, which must be set before the user can tap.
 */
package com.renlavik.photo.frame.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.model.GalleryImage;

import java.util.ArrayList;
import java.util.List;

public class ImageListPreview extends RecyclerView {
    LinearLayoutManager layoutManager;
    ImagePrevlistener  listener;
    ImageListPrevAdapter adapter;

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int NORMAL_VIEW = 1;
    private static final int SELECTED_VIEW = 2;

    /**
     * Returns the live list itself, so changes the caller makes to it reach the adapter without
     * any notification.
     */
    public ArrayList<GalleryImage> getImageList() {
        return imageList;
    }

    ArrayList<GalleryImage> imageList = new ArrayList<>();
    /**
     * Index into imageList of the row drawn with the selected layout. It starts at 0 and moves to
     * the last item after each append or removal.
     */
    private int selectedPosition = 0;

    public ImageListPreview(Context context) {
        super(context);
        init();
    }

    public ImageListPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageListPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The true argument reverses the layout, so position 0 sits at the end side of the strip
        // and later items are added toward the start side.
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true);
        setLayoutManager(layoutManager);
        setClipToPadding(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        adapter = new ImageListPrevAdapter();
        setAdapter(adapter);
    }

    public void setImagePrevListener(ImagePrevlistener l) {
        this.listener = l;
    }

    public void removeImagePrevListener() {
        this.listener = null;
    }


    public void appendImageList(List<GalleryImage> list) {
        // New items go after the existing ones. With 3 images and 2 appended, rows 3 and 4 are
        // inserted and the selection jumps to 4, the newest image.
        int startingPosition = imageList.size();
        imageList.addAll(startingPosition, list);
        adapter.notifyItemRangeInserted(startingPosition, list.size());
        selectedPosition = imageList.size() - 1;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void clearList() {
        imageList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * After a removal the selection moves to the new last item. For example, with 5 images,
     * removing index 1 makes the selection 3; removing the only image leaves -1, which matches no
     * row. The listener is told the removed index, and the whole list is rebound so every row gets
     * its view type again.
     */
    public void removeItem(int position) {
        imageList.remove(position);
        selectedPosition = imageList.size() - 1;
        listener.onImageRemoved(position);
        adapter.notifyDataSetChanged();
    }

    public interface ImagePrevlistener {
        void onImageClicked(int position);

        void onImageRemoved(int position);
    }

    class ImageListPrevAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Both layouts are inflated on every call, and the requested view type decides which
            // one the holder wraps.
            View normalView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_preview_list, parent, false);
            View selectedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_preview_selected_list, parent, false);

            if (viewType == NORMAL_VIEW) {
                return new ImageListPrevHolder(normalView);
            } else {
                return new ImageListPrevSelecedHolder(selectedView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // Both holder kinds load the same image path through Glide with the same placeholder;
            // only the layout around the thumbnail differs.
            if (holder instanceof ImageListPrevHolder) {
                Glide.with(getContext())
                        .load(imageList.get(position).getImagePath())
                        .placeholder(getResources().getDrawable(R.drawable.ic_image_placeholder))
                        .into(((ImageListPrevHolder) holder).imgPreview);

            } else if (holder instanceof ImageListPrevSelecedHolder) {
                Glide.with(getContext())
                        .load(imageList.get(position).getImagePath())
                        .placeholder(getResources().getDrawable(R.drawable.ic_image_placeholder))
                        .into(((ImageListPrevSelecedHolder) holder).imgPreview);
            }
        }

        @Override
        public int getItemCount() {
            return imageList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // At most one position gets the selected layout. A selection outside the list's range
            // gives every row the normal layout.
            return (position == selectedPosition) ? SELECTED_VIEW : NORMAL_VIEW;
        }

        class ImageListPrevSelecedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageView imgPreview;
            public ImageView imgCancel;

            public ImageListPrevSelecedHolder(@NonNull View itemView) {
                super(itemView);
                imgPreview = itemView.findViewById(R.id.imgPreview);
                imgCancel = itemView.findViewById(R.id.imgCancel);
                imgCancel.setOnClickListener(this);
                imgPreview.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // A tap while the list is refreshing has no position to report.
                if (getAdapterPosition() == NO_POSITION)
                    return;
                // Tapping the thumbnail that is already selected only reports it; the selection
                // does not move.
                switch (v.getId()) {
                    case R.id.imgPreview:
                        listener.onImageClicked(getAdapterPosition());
                        break;
                    // Cancel on either kind of row removes that image through removeItem, which
                    // also moves the selection.
                    case R.id.imgCancel:
                        removeItem(getAdapterPosition());
                        break;
                }
            }
        }

        class ImageListPrevHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageView imgPreview;
            public ImageView imgCancel;

            public ImageListPrevHolder(@NonNull View itemView) {
                super(itemView);
                imgPreview = itemView.findViewById(R.id.imgPreview);
                imgCancel = itemView.findViewById(R.id.imgCancel);
                imgCancel.setOnClickListener(this);
                imgPreview.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // A tap while the list is refreshing has no position to report.
                if (getAdapterPosition() == NO_POSITION)
                    return;
                switch (v.getId()) {
                    case R.id.imgPreview:
                        // The old selected row is rebound first so it goes back to the normal
                        // layout. Then the tapped row is rebound with the selected layout, and
                        // only after that is the listener told.
                        notifyItemChanged(selectedPosition);
                        selectedPosition = getAdapterPosition();
                        notifyItemChanged(selectedPosition);
                        listener.onImageClicked(getAdapterPosition());
                        break;
                    case R.id.imgCancel:
                        removeItem(getAdapterPosition());
                        break;
                }
            }
        }
    }
}
