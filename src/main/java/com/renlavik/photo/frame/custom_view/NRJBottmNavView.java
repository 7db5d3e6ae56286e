/*
 * A bottom navigation bar that always shows item labels and turns each menu selection into a call
 * on NRJBottemNavListener: add image, add text, filter or share. The listener is held in a plain
 * field set through setListener. It must be in place before the first selection, because the
 * selection handler calls it directly.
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

public class NRJBottmNavView extends BottomNavigationView {

    public NRJBottmNavView(Context context) {
        super(context);
        init();
    }

    public NRJBottmNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NRJBottmNavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        disableShiftMode();
        this.setOnNavigationItemSelectedListener(new OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_add_image:
                        listener.onAddImage();
                        break;
                    case R.id.nav_add_text:
                        listener.onAddText();
                        break;
                    case R.id.nav_filter:
                        listener.onFilter();
                        break;
                    case R.id.nav_share:
                        listener.onShare();
                        break;
                }
                // Returning true lets the bar mark the chosen item as selected. This includes
                // items whose id matches none of the four cases, which trigger no call.
                return true;
            }
        });
    }

    @SuppressLint("RestrictedApi")
    private void disableShiftMode() {
        // The first child of the bar is cast to its menu view. The labelled mode shows labels on
        // every item, and rebuilding the menu applies the mode to the item views that already
        // exist.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) this.getChildAt(0);
        menuView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        menuView.buildMenuView();
    }

    public NRJBottemNavListener getListener() {
        return listener;
    }

    public void setListener(NRJBottemNavListener listener) {
        this.listener = listener;
    }

    private NRJBottemNavListener listener;


    public interface NRJBottemNavListener {
        void onAddImage();

        void onAddText();

        void onFilter();

        void onShare();
    }
}
