/*
 * Shows a toolbar-only content page whose title depends on the "cms_page_extra" intent extra:
 * "privacy_policy" gives "Privacy Policy", and any other value gives "Terms and Conditions".
 * getExtras must run before init because init reads the page key. Up navigation acts as a back
 * press.
 */
package com.renlavik.photo.frame.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.databinding.ActivityCmsBinding;

public class CMSActivity extends AppCompatActivity {
    ActivityCmsBinding binding;
    String cmsPage="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_cms);
        getExtras();
        init();
    }

    private void getExtras() {
        cmsPage = getIntent().getStringExtra("cms_page_extra");
    }

    private void init() {
        // The comparison is exact and case-sensitive, so "Privacy_Policy" falls through to the
        // terms title.
        binding.toolbar.setTitle(cmsPage.equals("privacy_policy")?"Privacy Policy":"Terms and Conditions");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
