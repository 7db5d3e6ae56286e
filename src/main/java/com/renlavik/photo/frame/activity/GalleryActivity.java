/*
 * Lets the user pick up to four images from the device's MediaStore and returns them to the
 * calling activity. On start it loads image file paths, newest first, into galleryImageList, which
 * the adapter reads directly. Each tile's checkbox updates a shared counter, the item's selected
 * flag and selectedGImageList together. The done button, shown only while something is selected,
 * returns that list as the result, after an interstitial ad when one has loaded. A background task
 * can also decode a downsampled bitmap into a holder.
 */
package com.renlavik.photo.frame.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.databinding.ActivityGalleryBinding;
import com.renlavik.photo.frame.databinding.GalleryListItemBinding;
import com.renlavik.photo.frame.model.GalleryImage;
import com.renlavik.photo.frame.model.LoadBitmapModel;
import com.renlavik.photo.frame.util.DrawableUtil;
import com.renlavik.photo.frame.util.PermissionHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

public class GalleryActivity extends AppCompatActivity {

    /**
     * Request code that onRequestPermissionsResult matches against the code passed to
     * PermissionHelper.
     */
    private static final int REQUEST_READ_WRITE_PERMISSION = 1;
    private InterstitialAd mInterstitialAd;
    ArrayList<GalleryImage> galleryImageList = new ArrayList<>();
    ArrayList<GalleryImage> selectedGImageList = new ArrayList<>();
    ActivityGalleryBinding binding;
    GalleryImageAdapter adapter;
    private AdView mAdView;

    /**
     * Running count of checked images, checked against the limit of 4; its starting value comes
     * from the intent, so a start of 1 leaves room for three more checks.
     */
    int selected_image_count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout flags let the content extend behind the status bar while the insets stay
        // stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        // initAds runs before init so mInterstitialAd already exists by the time the done button
        // can be clicked.
        initAds();
        getExtras();
        init();
    }

    private void initAds() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.image_select_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Closing the ad is what ends the screen when the ad was shown, so the result is set here
        // as well as in the done button's fallback.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent();
                // ArrayList is Serializable, so this picks the Serializable putExtra overload.
                intent.putExtra("image_list_extra", selectedGImageList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void getExtras() {
        // With no extra the count starts at 4, the same value as the selection limit.
        selected_image_count = getIntent().getIntExtra("selected_images_count_extra", 4);
    }

    private void init() {
        // Five colours handed to DrawableUtil to build the app bar background.
        int colors[] = new int[]{ContextCompat.getColor(this, R.color.colorOrange),
                ContextCompat.getColor(this, R.color.colorRedLite),
                ContextCompat.getColor(this, R.color.colorPinkLite),
                ContextCompat.getColor(this, R.color.colorPinkDark),
                ContextCompat.getColor(this, R.color.colorBlue)};

        binding.appBar.setBackground(DrawableUtil.getBackgroundDrawable(colors, null));
        binding.toolbar.setTitle("Select Image");
        binding.imgDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no ad has loaded, the result is returned at once instead of waiting for
                // onAdClosed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("image_list_extra", selectedGImageList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Runtime permissions only exist from Android M. There the list is filled only when the
        // helper reports access, otherwise it stays empty until onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionHelper.getImagePickPermission(this, REQUEST_READ_WRITE_PERMISSION))
                galleryImageList = getAllShownImagesPath(this);
        } else {
            galleryImageList = getAllShownImagesPath(this);
        }

        adapter = new GalleryImageAdapter();
        adapter.setGalleryImageListener(new GalleryImageListener() {
            @Override
            public void onImageClick(int position) {
                // Keeps the done button visible only while at least one image is selected.
                binding.imgDone.setVisibility(selectedGImageList.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.recyclerGallery.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_READ_WRITE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Replacing the field is enough because the adapter reads galleryImageList on
                // every call, and notifyDataSetChanged makes it rebind.
                galleryImageList = getAllShownImagesPath(this);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reads the DATA file path of every external image, sorted by DATE_TAKEN descending. Each item
     * starts unselected and keeps both the File and a decoded file URI string for Glide.
     */
    private ArrayList<GalleryImage> getAllShownImagesPath(Activity activity) {
        ArrayList<GalleryImage> listOfAllImages = new ArrayList<>();
        Uri uri;
        Cursor cursor;
        int column_index_data;
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = { MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME };

        cursor = activity.getContentResolver().query(uri, projection, null,
                null, MediaStore.Images.Media.DATE_TAKEN + " DESC");

        column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()) {
            GalleryImage image = new GalleryImage();
            image.setSelected(false);
            File file = new File(cursor.getString(column_index_data));
            // Uri.fromFile percent-encodes the path; Uri.decode turns it back into readable text.
            image.setImagePath(Uri.decode(Uri.fromFile(file).toString()));
            image.setFile(file);
            listOfAllImages.add(image);
        }
        // The cursor is closed once every row is copied, so the returned list does not depend on
        // it.
        cursor.close();
        return listOfAllImages;
    }

    /**
     * Example: a 1000x800 photo with a 200x200 target gives (5 + 4) / 2 = 4. A 150-pixel-wide
     * photo fails the size test and keeps the factor 1.
     */
    private int getInSampleSize(int photoWidth, int photoHeight, int targetW, int targetH) {
        Log.e("bitmap", photoWidth + " " + photoHeight + " " + targetW + " " + targetH);
        int scaleFactor = 1;
        // Average of the width and height ratios, only when the photo is larger than the target
        if (photoWidth >= targetW && photoHeight >= targetH)
            scaleFactor = ((photoWidth / targetW) + (photoHeight / targetH)) / 2;
        Log.e("bitmap", "" + scaleFactor);
        return scaleFactor;
    }

    private class GalleryImageAdapter extends
            RecyclerView.Adapter<GalleryImageAdapter.GalleryImageViewHolder> {

        GalleryImageListener galleryImageListener;

        public GalleryImageAdapter() {
        }

        public void setGalleryImageListener(GalleryImageListener galleryImageListener) {
            this.galleryImageListener = galleryImageListener;
        }

        @Override
        public GalleryImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GalleryImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final GalleryImageViewHolder holder, final int position) {
            // The listener is taken off while the recycled view gets this item's state, so binding
            // does not run the counter logic.
            holder.binding.checkboxImage.setOnCheckedChangeListener(null);
            holder.binding.checkboxImage.setChecked(galleryImageList.get(position).isSelected());
            holder.binding.checkboxImage.setOnCheckedChangeListener(holder);
            // Glide loads the image by its path string, showing the placeholder until the crop is
            // ready.
            Glide.with(GalleryActivity.this).load(galleryImageList.get(position).getImagePath())
                    .centerCrop()
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(holder.binding.imgGallery);
        }

        @Override
        public int getItemCount() {
            return galleryImageList.size();
        }

        @Override
        public long getItemId(int position) {
            // Item ids are simply the list positions.
            return position;
        }

        class GalleryImageViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

            GalleryListItemBinding binding;

            public GalleryImageViewHolder(View itemView) {
                super(itemView);
                // The view is bound once here and kept in the holder, so onBindViewHolder only
                // swaps data.
                binding = DataBindingUtil.bind(itemView);
                itemView.setOnClickListener(this);
                binding.checkboxImage.setOnCheckedChangeListener(this);
            }

            @Override
            public void onClick(View view) {
                // Tapping anywhere on the tile toggles the checkbox, which raises onCheckedChanged
                // just like tapping the box itself.
                binding.checkboxImage.performClick();
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.checkboxImage:
                        // The counter changes before the limit test, so a fifth check briefly
                        // makes it 5, which sends control to the else branch.
                        if (isChecked)
                            selected_image_count++;
                        else
                            selected_image_count--;

                        if (selected_image_count <= 4) {
                            // The item's flag and selectedGImageList change together, so a rebind
                            // after scrolling shows the same state the result list holds.
                            galleryImageList.get(getAdapterPosition()).setSelected(isChecked);
                            if (isChecked)
                                selectedGImageList.add(galleryImageList.get(getAdapterPosition()));
                            else
                                selectedGImageList.remove(galleryImageList.get(getAdapterPosition()));
                            // Lets the activity update the done button after each accepted change.
                            galleryImageListener.onImageClick(getAdapterPosition());
                        } else {
                            // Over the limit the counter is pinned back to 4 and the box
                            // unchecked; that setChecked does not call this listener again, as
                            // the box is still reporting the first change.
                            selected_image_count = 4;
                            buttonView.setChecked(false);
                            Toast.makeText(GalleryActivity.this, "You can select maximum 4 images.", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Decodes an image file off the main thread and shows the bitmap in the holder carried by the
     * model.
     */
    private class LoadImage extends AsyncTask<LoadBitmapModel, Void, LoadBitmapModel> {

        private int position;
        private RecyclerView.ViewHolder viewHolder;

        @Override
        protected LoadBitmapModel doInBackground(LoadBitmapModel... params) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads the full bitmap only to get its width and height.
            Bitmap bitmap = BitmapFactory.decodeFile(params[0].getFile().getAbsolutePath(), options);
            if (bitmap != null) {
                int photoWidth = bitmap.getWidth();
                int photoHeight = bitmap.getHeight();
                options.inJustDecodeBounds = true;
                // The sample size is worked out for a 200x200 target, and the second decode below
                // uses it to get a smaller bitmap.
                options.inSampleSize = getInSampleSize(photoWidth, photoHeight, 200, 200);
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(params[0].getFile().getAbsolutePath(), options);
                params[0].setBitmap(bitmap);
            }
            // The model comes back even when decoding failed, with no bitmap set.
            return params[0];
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(LoadBitmapModel result) {
            super.onPostExecute(result);
            // The holder comes from the model, since the task result must reach the view that
            // asked for it.
            GalleryImageAdapter.GalleryImageViewHolder holder = ((GalleryImageAdapter.GalleryImageViewHolder) result.getHolder());
            holder.binding.imgGallery.setImageBitmap(result.getBitmap());
            // Resyncs the checkbox with the selected flag of the item at position.
            holder.binding.checkboxImage.setChecked(galleryImageList.get(position).isSelected());
        }
    }

    /**
     * Callback from the adapter to the activity after an accepted selection change, with the
     * adapter position of the item that changed.
     */
    public interface GalleryImageListener {
        void onImageClick(int position);
    }

}
