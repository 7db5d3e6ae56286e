/*
 * Feeds a staggered grid of frame images loaded by URL with Glide, where a null entry in the same
 * list stands for a full-width load-more button at the end. The caller appends a null to show the
 * button, then removes it with removeNull before adding the next page through addFrames. Image
 * taps, like taps and load-more taps all reach FrameListener. Each image view takes its URL as
 * transition name, and a tap hands the listener both the URL and that view.
 */
package com.renlavik.photo.frame.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.custom_view.LikeButton;
import com.renlavik.photo.frame.databinding.FrameListItemBinding;
import com.renlavik.photo.frame.databinding.LoadMoreViewBinding;

import java.util.ArrayList;
import java.util.List;

public class FramesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    private final static int LOAD_MORE_VIEW = 1;
    private final static int ITEM_VIEW = 2;
    List<String> framesUrlList = new ArrayList<>();
    FrameListener listener;
    boolean isLoadMore = false;

    public FramesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Assumes the last entry is the load-more null and drops it. On an empty list the index is -1
     * and remove throws IndexOutOfBoundsException.
     */
    public void removeNull() {
        int lastIndex = framesUrlList.size() - 1;
        this.framesUrlList.remove(lastIndex);
        notifyItemRemoved(lastIndex);
    }

    /**
     * Appends after the current entries: 10 URLs plus a page of 10 announce positions 10 to 19. A
     * null still at the end before this call ends up mid-grid and renders a load-more button
     * there.
     */
    public void addFrames(List<String> list) {
        int size = framesUrlList.size();
        this.framesUrlList.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    public void renderLoadMoreButton(boolean shouldLoad) {
        this.isLoadMore = shouldLoad;
    }


    public void setFrameListener(FrameListener listener) {
        this.listener = listener;
    }

    public void clear() {
        framesUrlList.clear();
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than LOAD_MORE_VIEW gets a frame row, so ITEM_VIEW takes the else branch.
        if (viewType == LOAD_MORE_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_view, parent, false);
            return new LoadMoreViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_list_item, parent, false);
            return new FrameViewHolder(view);
        }


    }

    // A null entry marks the load-more slot.
    @Override
    public int getItemViewType(int position) {
        return framesUrlList.get(position) != null ? ITEM_VIEW : LOAD_MORE_VIEW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof FrameViewHolder) {
            final FrameViewHolder viewHolder = (FrameViewHolder) holder;
            // The spinner shows while Glide loads and is hidden on success and failure alike. Both
            // callbacks return false, so Glide still puts the result or error into imgFrame
            // itself.
            viewHolder.frameListItemBinding.loader.setVisibility(View.VISIBLE);
            Glide.with(context).load(framesUrlList.get(position)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                    viewHolder.frameListItemBinding.loader.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    viewHolder.frameListItemBinding.loader.setVisibility(View.GONE);
                    return false;
                }
            }).into(viewHolder.frameListItemBinding.imgFrame);
            // The URL doubles as the transition name of the image view that onFrameClick receives.
            ViewCompat.setTransitionName(viewHolder.frameListItemBinding.imgFrame, framesUrlList.get(position));
            // The like state is reset on every bind, so a recycled row does not show the like of
            // the item it showed before.
            viewHolder.frameListItemBinding.btnLike.setSelected(false);
            setAnimation(viewHolder.frameListItemBinding.cardViewFrame, position);
        } else {
            // The cast requires a StaggeredGridLayoutManager. Full span stretches the load-more
            // row across all columns.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
    }

    /**
     * Runs the fall-down animation on the card each time a row is bound, so rows animate again
     * when scrolled back into view.
     */
    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(),
                R.anim.item_animation_fall_down);
        viewToAnimate.startAnimation(animation);
    }

    @Override
    public int getItemCount() {
        return framesUrlList.size();
    }


    public interface FrameListener {
        void onFrameClick(String url, View sharedImage);

        void onFrameLike(int position);

        void onLoadMoreClick();
    }

    class FrameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        FrameListItemBinding frameListItemBinding;

        public FrameViewHolder(View itemView) {
            super(itemView);
            frameListItemBinding = DataBindingUtil.bind(itemView);
            // Like taps call the listener without a null check or a position check.
            // setFrameListener must therefore come first, and a tap during a rebind reports -1.
            frameListItemBinding.btnLike.setLikeButtonListener(new LikeButton.LikeButtonListener() {
                @Override
                public void onLikedButtonClicked() {
                    listener.onFrameLike(getAdapterPosition());
                }
            });

            frameListItemBinding.imgFrame.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Only taps on imgFrame open a frame. Taps elsewhere on the row reach here and match
            // no case, and so does a tap while the row has no adapter position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            switch (v.getId()) {
                case R.id.imgFrame:
                    listener.onFrameClick(framesUrlList.get(getAdapterPosition()), v);
                    break;


            }
        }
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LoadMoreViewBinding loadMoreViewBinding;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            loadMoreViewBinding = DataBindingUtil.bind(itemView);
            loadMoreViewBinding.btnLoadMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Only btnLoadMore is wired to this handler, and listener is called without a null
            // check.
            if (v.getId() == R.id.btnLoadMore) {

                listener.onLoadMoreClick();
            }
        }
    }
}
