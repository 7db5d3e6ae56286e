/*
 * Shows the editing tool strip: each row gets a label and an icon rendered from a vector resource
 * with a five-colour gradient. A tap plays a springy scale-up on the icon and calls one method of
 * BottomNavInteractionListener, chosen by the row's position. The list passed to addItems must be
 * ordered to match the fixed position-to-action table in the view holder. setInteractionListener
 * must be called before any row is tapped.
 */
package com.renlavik.photo.frame.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.databinding.DetailBottomItemBinding;
import com.renlavik.photo.frame.model.BottomItemModel;
import com.renlavik.photo.frame.util.DrawableUtil;

import java.util.ArrayList;

public class BottomNavViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Holds the very list the caller passed to addItems, not a copy, so clearItems also empties
     * the caller's list.
     */
    private ArrayList<BottomItemModel> bottomItemList = new ArrayList<>();
    private Context context;
    private BottomNavInteractionListener listener;

    public BottomNavViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_bottom_item, parent, false);
        return new BottomNavViewHolder(view);
    }

    /**
     * Replaces the backing list with the caller's list and redraws every row. The adapter keeps
     * that reference, so later edits to that list show up at the next bind.
     */
    public void addItems(ArrayList<BottomItemModel> bottomItemModels) {
        this.bottomItemList = bottomItemModels;
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.bottomItemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BottomNavViewHolder bottomNavViewHolder = (BottomNavViewHolder) holder;
        bottomNavViewHolder.binding.txtBottomText.setText(bottomItemList.get(position).getText());
        // The five colours are rebuilt on every bind. Together with the bitmap drawn from the
        // item's vector resource, they go to DrawableUtil.addGradient. The result replaces the
        // icon, so a recycled row never keeps the previous item's image.
        int[] colors = {ContextCompat.getColor(context, R.color.colorOrange), ContextCompat.getColor(context, R.color.colorRedLite),
                ContextCompat.getColor(context, R.color.colorPinkLite), ContextCompat.getColor(context, R.color.colorPinkDark),
                ContextCompat.getColor(context, R.color.colorBlue)};
        Bitmap bitmap = DrawableUtil.getBitmapFromVectorDrawable(context, bottomItemList.get(position).getResId());
        bottomNavViewHolder.binding.imgBottomIcon.setImageBitmap(DrawableUtil.addGradient(bitmap, colors, null));
    }



    @Override
    public int getItemCount() {
        return bottomItemList.size();
    }

    public void setInteractionListener(BottomNavInteractionListener bottomNavInteractionListener) {
        this.listener = bottomNavInteractionListener;
    }

    public interface BottomNavInteractionListener {
        void onAddImage();

        void onCrop();

        void onFlip();

        void onSaturation();

        void onContrast();

        void onBrightness();

        void onOpacity();

        void onFrameOpacity();

        void onAddText();

        void onColorOverlay();

        void onFilter();

        void onSticker();

        void onSetWallpaper();
    }

    public class BottomNavViewHolder extends RecyclerView.ViewHolder {
        DetailBottomItemBinding binding;

        public BottomNavViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Posting the animation to a Handler on the current main-thread looper runs it
                    // after this click has been dispatched, while the listener call below happens
                    // at once.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            doAnimation();
                        }
                    });

                    // The position alone decides the action, so the list order is a contract: a
                    // tap on the third row (position 2) calls onBrightness. Positions above 12,
                    // and NO_POSITION (-1) during a rebind, match no case and do nothing. listener
                    // is called without a null check.
                    switch (getAdapterPosition()) {
                        case 0:
                            listener.onAddImage();
                            break;
                        case 1:
                            listener.onFilter();
                            break;
                        case 2:
                            listener.onBrightness();
                            break;
                        case 3:
                            listener.onContrast();
                            break;
                        case 4:
                            listener.onSaturation();
                            break;
                        case 5:
                            listener.onColorOverlay();
                            break;
                        case 6:
                            listener.onOpacity();
                            break;
                        case 7:
                            listener.onFrameOpacity();
                            break;
                        case 8:
                            listener.onFlip();
                            break;
                        case 9:
                            listener.onCrop();
                            break;
                        case 10:
                            listener.onSticker();
                            break;
                        case 11:
                            listener.onAddText();
                            break;
                        case 12:
                            listener.onSetWallpaper();
                            break;
                    }
                }
            });

        }

        /**
         * Snaps the icon to half size, then lets two springs sharing one SpringForce pull scaleX
         * and scaleY back to 1. A damping ratio of 0.2 is well below 1, so the icon overshoots and
         * wobbles before it settles. Stiffness 200 sets how fast that happens.
         */
        public void doAnimation() {
            binding.imgBottomIcon.setScaleX(0.5f);
            binding.imgBottomIcon.setScaleY(0.5f);

            SpringAnimation animationX = new SpringAnimation(binding.imgBottomIcon, SpringAnimation.SCALE_X);
            SpringAnimation animationY = new SpringAnimation(binding.imgBottomIcon, SpringAnimation.SCALE_Y);

            SpringForce springForce = new SpringForce();
            springForce.setFinalPosition(1f);
            springForce.setStiffness(200f);
            springForce.setDampingRatio(0.2f);

            animationX.setSpring(springForce);
            animationY.setSpring(springForce);
            animationX.start();
            animationY.start();
        }

    }
}
