/*
 * Builds and shows a horizontal strip of filter previews for the original bitmap of an
 * NRJTouchableImageview, and reports which filter the user taps. init must run first: it sets the
 * layout manager, the adapter, the callback and the context that setImageForFilter later uses.
 * setImageForFilter scales the source image, makes one Original item plus one item per filter from
 * FilterPacks, then runs processThumbs to shrink and filter each one, and hands the list to
 * ThumbnailsAdapter. On a tap, the adapter passes the item's Filter to ThumbnailCallback and moves
 * the highlighted "applied" flag to that item.
 */
package com.renlavik.photo.frame.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.filter.FilterPacks;
import com.zomato.photofilters.imageprocessors.Filter;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailRecyclerview extends RecyclerView {
    private ThumbnailsAdapter adapter;
    /**
     * Raw items in display order: index 0 is Original and index i+1 is filter i. Both lists are
     * swapped for new ones by clearThumbs on each refresh.
     */
    List<ThumbnailItem> filterThumbs = new ArrayList<>(10);
    /**
     * Filtered items that become the adapter's data set. The adapter holds this same list object,
     * not a copy.
     */
    List<ThumbnailItem> processedThumbs = new ArrayList<>(10);
    private ThumbnailCallback thumbnailCallback;
    private NRJTouchableImageview imageview;
    /**
     * Assigned only in init, and read inside the posted runnable for the filter pack and the
     * thumbnail size.
     */
    Context context;

    public ThumbnailRecyclerview(@NonNull Context context) {
        super(context);
    }

    public ThumbnailRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbnailRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must be called before setImageForFilter and before any tap, because it creates the adapter
     * and stores the callback the click handler calls.
     */
    public void init(Context context, ThumbnailCallback thumbnailCallback) {
        this.thumbnailCallback = thumbnailCallback;
        this.context = context;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(layoutManager);
        // The strip's own size does not depend on its items, so data changes do not trigger a
        // relayout of the RecyclerView.
        setHasFixedSize(true);

        adapter = new ThumbnailsAdapter();
        setAdapter(adapter);
    }

    /**
     * @param view ImageView to set Thumb for
     **/
    public void setImageForFilter(final NRJTouchableImageview view) {
        // A Handler made this way uses the calling thread's Looper, so the work runs later on that
        // same thread, after the current message finishes.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Each thumbnail starts from one shared 640x640 copy of the original.
                // processThumbs gives each item its own smaller copy before filtering it.
                final Bitmap image = Bitmap.createScaledBitmap(view.getOriginalBitmap(), 640, 640, false);
                List<Filter> filterList = FilterPacks.getFilterPack(context);// add all filters
                // Must run before any addThumb call, or items from an earlier image would stay in
                // the list.
                clearThumbs();
                ThumbnailItem thumbOriginal = new ThumbnailItem();
                thumbOriginal.image = image;
                thumbOriginal.name = "Original";
                thumbOriginal.isApplied = true;
                // Original goes first with isApplied true, so after each refresh position 0 is the
                // highlighted item.
                addThumb(thumbOriginal);
                for (int i = 0; i < filterList.size(); i++) {
                    ThumbnailItem thumbnailItem = new ThumbnailItem();
                    thumbnailItem.image = image;
                    thumbnailItem.filter = filterList.get(i);
                    // The label comes from the filter's index. With a pack of 16 filters there are
                    // 17 items, and filter 0 shows as "Struck" at position 1.
                    thumbnailItem.name = getFilterName(i);
                    thumbnailItem.isApplied = false;
                    addThumb(thumbnailItem);
                }
                List<ThumbnailItem> processedItem = processThumbs(context);
                // Without init the adapter is null, so the built list is kept but never shown.
                if (adapter != null) {
                    adapter.setDataSet(processedItem);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * @param thumb thumbnail item to add
     **/
    private void addThumb(ThumbnailItem thumb) {
        filterThumbs.add(thumb);
    }

    /**
     * Scales each raw item to a square whose side comes from the dimension resource, applies its
     * filter to the scaled copy, and appends it to processedThumbs in the same order.
     */
    private List<ThumbnailItem> processThumbs(Context context) {
        for (ThumbnailItem thumbnailItem : filterThumbs) {
            // getDimension returns pixels as a float. The cast below truncates it, so 59.7 becomes
            // 59.
            float px = context.getResources().getDimension(R.dimen._60sdp);
            thumbnailItem.image = Bitmap.createScaledBitmap(thumbnailItem.image, (int) (px), (int) (px), false);

            // the original item keeps its default empty filter
            thumbnailItem.image = thumbnailItem.filter.processFilter(thumbnailItem.image);
            // Order is kept, so adapter position n matches filterThumbs index n.
            processedThumbs.add(thumbnailItem);
        }

        return processedThumbs;
    }

    private void clearThumbs() {
        // New list objects, not clear(): the adapter still holds the old processedThumbs, and
        // emptying that list in place would take rows out from under it before setDataSet swaps
        // it.
        filterThumbs = new ArrayList<>();
        processedThumbs = new ArrayList<>();
    }

    /**
     * An image, its filter, its label and whether it is the one currently applied. A default
     * Filter stays on the Original item.
     */
    public class ThumbnailItem {
        public Bitmap image = null;
        public Filter filter = new Filter();
        public String name = "";
        public boolean isApplied = false;// first item always origianl filter is applied
    }


    public class ThumbnailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int lastPosition = NO_POSITION;
        private List<ThumbnailItem> dataSet = new ArrayList<ThumbnailItem>();

        public ThumbnailsAdapter() {
        }

        public ThumbnailsAdapter(List<ThumbnailItem> data) {
            this.dataSet = data;
        }

        /**
         * Keeps the given reference with no copy. The caller must call notifyDataSetChanged
         * afterwards.
         */
        public void setDataSet(List<ThumbnailItem> dataSet) {
            this.dataSet = dataSet;
        }

        public class ThumbnailsViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public NRJTextView filterName;

            public ThumbnailsViewHolder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.thumbnail);
                filterName = view.findViewById(R.id.txtFilterName);
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_thumbnail_item, parent, false);

            return new ThumbnailsViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            final ThumbnailItem thumbnailItem = dataSet.get(position);
            // This cast holds because onCreateViewHolder returns only ThumbnailsViewHolder.
            ThumbnailsViewHolder thumbnailsViewHolder = (ThumbnailsViewHolder) holder;
            thumbnailsViewHolder.thumbnail.setImageBitmap(thumbnailItem.image);
            thumbnailsViewHolder.thumbnail.setScaleType(ImageView.ScaleType.FIT_START);
            thumbnailsViewHolder.filterName.setText(thumbnailItem.name);
            // The applied item gets the orange label and all others the lighter one. The colour is
            // reset on every bind because holders are reused.
            if (thumbnailItem.isApplied)
                thumbnailsViewHolder.filterName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            else
                thumbnailsViewHolder.filterName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhiteLite));
            thumbnailsViewHolder.thumbnail.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // thumbnailCallback comes from init, so taps before init have nothing to call.
                    thumbnailCallback.onThumbnailClicked(thumbnailItem.filter);
                    // Clears every flag and then sets only the tapped one, so exactly one item is
                    // applied. notifyDataSetChanged then rebinds all rows to recolour their
                    // labels.
                    for(ThumbnailItem item:dataSet){
                        item.isApplied=false;
                    }
                    thumbnailItem.isApplied = true;
                    notifyDataSetChanged();
                }
            });
        }

        private void setAnimation(View viewToAnimate, int position) {
            ViewCompat.animate(viewToAnimate).alpha(1f).setDuration(500).start();
            lastPosition = position;

        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }
    }

    /**
     * Implemented by the host to apply the chosen Filter. The Original item passes its default
     * Filter.
     */
    public interface ThumbnailCallback {
        void onThumbnailClicked(Filter filter);
    }

    /**
     * Maps a filter-pack index to its label. Index 0 gives "Struck" and 15 gives "Audrey".
     */
    public String getFilterName(int filterIndex) {
        String filterName = "";
        switch (filterIndex) {
            case 0:
                filterName = "Struck";
                break;
            case 1:
                filterName = "Claredon";
                break;
            case 2:
                filterName = "Old man";
                break;
            case 3:
                filterName = "Mars";
                break;
            case 4:
                filterName = "Rise";
                break;
            case 5:
                filterName = "April";
                break;
            case 6:
                filterName = "Amazon";
                break;
            case 7:
                filterName = "Starlit";
                break;
            case 8:
                filterName = "Night wishper";
                break;
            case 9:
                filterName = "Lime stutter";
                break;
            case 10:
                filterName = "Haan";
                break;
            case 11:
                filterName = "Blue mess";
                break;
            case 12:
                filterName = "Adele";
                break;
            case 13:
                filterName = "Cruz";
                break;
            case 14:
                filterName = "Metropolis";
                break;
            case 15:
                filterName = "Audrey";
                break;
            // Indices outside 0 to 15, such as a longer filter pack, get an empty label.
            default:
                filterName = "";
        }
        return filterName;
    }
}
