/*
 * Lets the user crop one image passed as a URI string in the "extra_uri" extra, then saves the
 * result and returns it to the caller. The caller picks a crop shape from a horizontal list whose
 * positions map to the view's crop modes. Tapping the crop button, once write permission is
 * reported granted, shows a loaded interstitial ad first, and the crop then runs when the ad
 * closes; with no ad ready, the crop runs at once. The crop is saved to a new JPEG in the public
 * Pictures directory, and its URI comes back under the same "extra_uri" key with RESULT_OK. Any
 * load, crop or save error shows a toast and finishes without setting a result.
 */
package com.renlavik.photo.frame.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.adapter.CropModeAdapter;
import com.renlavik.photo.frame.databinding.ActivityCropBinding;
import com.renlavik.photo.frame.util.DrawableUtil;
import com.renlavik.photo.frame.util.PermissionHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CropActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Source image parsed from the intent extra; it is both loaded into the view and passed to
     * crop as the source.
     */
    private Uri uri = null;
    private File fileToSave = null;
    private String mCurrentPhotoPath = null;
    private InterstitialAd mInterstitialAd;
    /**
     * Request code handed to the permission helper when the crop button is tapped.
     */
    private final int REQUEST_WRITE_STORAGE = 11;

    //Vars
    private CropModeAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private ArrayList<String> cropModeList;

    //DataBinding
    ActivityCropBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window extend past the screen bounds, under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crop);
        init();


    }

    private void init() {
        // The ads SDK is initialised with the app id before the interstitial is created and
        // loaded.
        MobileAds.initialize(this, getString(R.string.ad_app_id));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        loadInterstitial();
        // On close, the next ad is preloaded so a later tap can show one, and the crop the ad
        // delayed is carried out.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitial();
                doCrop();
            }

        });
        // Five theme colours are passed, with a null second argument, to build the app bar
        // background.
        int[] colors = {ContextCompat.getColor(this, R.color.colorOrange),ContextCompat.getColor(this, R.color.colorRedLite),ContextCompat.getColor(this, R.color.colorPinkLite),ContextCompat.getColor(this, R.color.colorPinkDark),ContextCompat.getColor(this, R.color.colorBlue)};
        binding.appBar.setBackground(DrawableUtil.getBackgroundDrawable(colors,null));
        binding.toolbar.setTitle("Crop Image");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Initializations
        uri = Uri.parse(getIntent().getExtras().getString("extra_uri"));
        // A load failure closes the screen, since nothing could be cropped.
        binding.cropImageView.load(uri)
                .execute(new LoadCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(CropActivity.this, "Image could not be loaded. Please try again.", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
        // The starting mode matches "Square", position 3 in the list, so the selected item and the
        // view agree.
        binding.cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        binding.recyclerCropMode.setLayoutManager(layoutManager);
        adapter = new CropModeAdapter(this);
        adapter.addItems(getCropModelist());
        binding.recyclerCropMode.setAdapter(adapter);
        adapter.setInteractionListener(new CropModeAdapter.CropModeInteractionListener() {
            @Override
            public void onCropModeSelected(int position) {
                // Positions follow the order built in getCropModelist, e.g. tapping position 4
                // ("16:9") sets RATIO_16_9. Any position outside 0 to 9 leaves the current mode
                // unchanged.
                switch (position) {
                    case 0:
                        binding.cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                        break;
                    case 1:
                        binding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                        break;
                    case 2:
                        binding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                        break;
                    case 3:
                        binding.cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                        break;
                    case 4:
                        binding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                        break;
                    case 5:
                        binding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                        break;
                    case 6:
                        binding.cropImageView.setCropMode(CropImageView.CropMode.FREE);
                        break;
                    case 7:
                        binding.cropImageView.setCropMode(CropImageView.CropMode.CUSTOM);
                        break;
                    case 8:
                        binding.cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
                        break;
                    case 9:
                        binding.cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
                        break;
                }
            }
        });
        binding.imgCrop.setOnClickListener(this);
    }

    private void loadInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void performCrop() {
        // The ad is shown only if it has finished loading, so the user never waits on ad loading
        // before the crop.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            doCrop();
        }
    }

    private void doCrop() {
        // The crop is a chain of two asynchronous steps: crop the source into a bitmap, then save
        // that bitmap to a freshly created file. Only a successful save sets a result.
        binding.cropImageView.crop(uri)
                .execute(new CropCallback() {
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(CropActivity.this, "Image could not be cropped. Please try again.", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onSuccess(Bitmap cropped) {
                        binding.cropImageView.save(cropped)
                                .execute(getCroppedUri(), new SaveCallback() {
                                    @Override
                                    public void onError(Throwable e) {
                                        Toast.makeText(CropActivity.this, "Some error occurred. Please try again", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }

                                    @Override
                                    public void onSuccess(Uri outputUri) {
                                        Intent intent = new Intent();
                                        // The output goes back under the same key the input
                                        // arrived with, so the caller reads the URI the same way
                                        // in both directions.
                                        intent.putExtra("extra_uri", outputUri.toString());
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                });
                    }
                });
    }

    private Uri getCroppedUri() {
        // The name prefix is "JPEG_" plus the current time as yyyyMMdd_HHmmss plus "_".
        // createTempFile adds random characters before ".jpg", so two crops within the same second
        // still get distinct files.
        String timeStamp =  new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Files go to the shared public Pictures directory, which is why the crop button first
        // checks write-storage permission.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            Toast.makeText(this, "Some error occurred. Please try again.", Toast.LENGTH_SHORT).show();
            finish();
            return null;
        }
        return Uri.fromFile(image);
    }

    /**
     * Order matters: each label's index is the position the crop-mode switch maps to a mode, so
     * adding or reordering labels needs the same change there.
     */
    private ArrayList<String> getCropModelist() {
        cropModeList = new ArrayList<>();
        cropModeList.add("Fit Image");
        cropModeList.add("4:3");
        cropModeList.add("3:4");
        cropModeList.add("Square");
        cropModeList.add("16:9");
        cropModeList.add("9:16");
        cropModeList.add("Free");
        cropModeList.add("Custom");
        cropModeList.add("Circle");
        cropModeList.add("Circle Square");
        return cropModeList;
    }

    @Override
    public boolean onSupportNavigateUp() {
        doBackPressOperation();
        return true;
    }

    private void doBackPressOperation() {
        // Calls the superclass back handling directly, which finishes without setting a result.
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgCrop:
                // The crop starts only when the helper returns true; otherwise this tap does
                // nothing further here.
                if (PermissionHelper.isWriteStoragePermissionGranted(this, REQUEST_WRITE_STORAGE))
                    performCrop();
                break;
        }
    }
}
