/*
 * Lists font file names from the app's assets and shows each row in its own typeface, with a
 * scale-up animation each time a row is bound. Fonts are appended with range-insert notifications.
 * A tap reports the row position to an optional FontInteractionListener.
 */
package com.renlavik.photo.frame.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.custom_view.NRJTextView;

import java.util.ArrayList;
import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    List<String> fontList = new ArrayList<>();
    Context context;
    FontInteractionListener listener;

    public FontAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends and announces only the new range: 4 existing fonts plus 2 new ones notify positions
     * 4 and 5.
     */
    public void addFonts(List<String> fonts) {
        int size = fontList.size();
        fontList.addAll(fonts);
        notifyItemRangeInserted(size, fonts.size());
    }

    /**
     * Clears without notifying the RecyclerView, so the next addFonts reports its range from
     * position 0.
     */
    public void clearList() {
        fontList.clear();
    }

    public interface FontInteractionListener {
        void onFontSelected(int position);
    }

    public void setFontInteractionListener(FontInteractionListener fontInteractionListener) {
        this.listener = fontInteractionListener;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_item, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {

        // Each entry is a path below the assets font directory, so an entry "a.ttf" loads
        // "font/a.ttf". The Typeface is created again on every bind.
        holder.txtFont.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/" + fontList.get(position)));

        setAnimation(holder.txtFont,position);
    }

    /**
     * Loads the animation fresh each time, so scrolling a row back into view replays it.
     */
    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(),
                R.anim.item_animation_scale_up);
        viewToAnimate.startAnimation(animation);
    }

    @Override
    public int getItemCount() {
        return fontList.size();
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {

        NRJTextView txtFont;

        public FontViewHolder(View itemView) {
            super(itemView);

            txtFont = itemView.findViewById(R.id.txtFont);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFontSelected(getAdapterPosition());
                    }
                }
            });
        }
    }
}
