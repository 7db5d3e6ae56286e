/*
 * A bottom navigation bar for text formatting that always shows item labels and turns each menu
 * selection into a call on NRJBottemTextFormateNavListener for the colour, font or shadow item.
 * The listener is stored through setListener. It has to be set before the user picks an item,
 * because the handler calls it directly.
 */
package com.renlavik.photo.frame.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.renlavik.photo.frame.R;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class NRJBottmTextFormatNavView extends BottomNavigationView {

    public NRJBottmTextFormatNavView(Context context) {
        super(context);
        init();
    }

    public NRJBottmTextFormatNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NRJBottmTextFormatNavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        disableShiftMode();
        this.setOnNavigationItemSelectedListener(new OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_choose_color:
                        listener.onChooseColor();
                        break;
                    case R.id.nav_choose_font:
                        listener.onChooseFont();
                        break;
                    case R.id.nav_shadow:
                        listener.onShadow();
                        break;
                }
                // Returning true marks the picked item as selected, even when its id matches none
                // of the three cases and nothing is called.
                return true;
            }
        });
    }

    @SuppressLint("RestrictedApi")
    private void disableShiftMode() {
        // The first child is treated as the menu view, labels are forced on for every item, and
        // the menu is rebuilt so the existing item views take on the labelled mode.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) this.getChildAt(0);
        menuView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        menuView.buildMenuView();
    }

    public NRJBottemTextFormateNavListener getListener() {
        return listener;
    }

    public void setListener(NRJBottemTextFormateNavListener listener) {
        this.listener = listener;
    }

    private NRJBottemTextFormateNavListener listener;

    public interface NRJBottemTextFormateNavListener {
        void onChooseColor();

        void onChooseFont();

        void onShadow();
    }
}
