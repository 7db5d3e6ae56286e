/*
 * Builds one StickerFragment page per sticker category, passing the category in the fragment's
 * argument Bundle, and titles each page with the category's sticker name. The page count follows
 * the list given to the constructor, which is kept by reference.
 */
package com.renlavik.photo.frame.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renlavik.photo.frame.fragment.StickerFragment;
import com.renlavik.photo.frame.model.StickerCategory;

import java.util.ArrayList;

public class StickerPagerAdapter extends FragmentStatePagerAdapter {

   ArrayList<StickerCategory> stickerCategories;

    public StickerPagerAdapter(FragmentManager fm, ArrayList<StickerCategory> stickerCategories) {
        super(fm);

        this.stickerCategories = stickerCategories;
    }

    @Override
    public Fragment getItem(int position) {

        // A new fragment is built on each call. Its arguments go through a Bundle because the
        // framework restores them when it recreates the fragment.
        Fragment fragment =  new StickerFragment();

        Bundle bundle = new Bundle();
        // The category travels under StickerFragment.ARG_OBJECT, the key StickerFragment reads.
        bundle.putSerializable(StickerFragment.ARG_OBJECT,stickerCategories.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return stickerCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return stickerCategories.get(position).getStickerName();
    }
}
