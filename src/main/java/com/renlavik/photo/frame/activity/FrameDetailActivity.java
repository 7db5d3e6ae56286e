/*
 * Builds a photo-frame editor. The frame image comes from an intent URL and is drawn above up to
 * four user photos, which can be adjusted, flipped, cropped and filtered, with stickers and text
 * bubbles added on top. Photos arrive through activity results and go through addImagesToFrame
 * into totalImageList, and whichever photo is in selectedImageview receives every edit tool.
 * refreshBottomView decides which bottom panel is visible, and viewType and actionType route seek
 * bar changes to the right adjustment. Saving, sharing and setting the wallpaper all draw
 * rltLayFrameContainer into a bitmap. Interstitial ads can run before a save or share, with
 * pendingTaskType recording which one to do when the ad closes.
 */
package com.renlavik.photo.frame.activity;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.renderscript.RenderScript;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.adapter.BottomNavViewAdapter;
import com.renlavik.photo.frame.adapter.StickerPagerAdapter;
import com.renlavik.photo.frame.custom_view.BubbleTextView;
import com.renlavik.photo.frame.custom_view.ImageListPreview;
import com.renlavik.photo.frame.custom_view.NRJTouchableImageview;
import com.renlavik.photo.frame.custom_view.StickerView;
import com.renlavik.photo.frame.custom_view.ThumbnailRecyclerview;
import com.renlavik.photo.frame.databinding.ActivityFrameDetailBinding;
import com.renlavik.photo.frame.fragment.StickerFragment;
import com.renlavik.photo.frame.model.BottomItemModel;
import com.renlavik.photo.frame.model.FrameCategory;
import com.renlavik.photo.frame.model.Frames;
import com.renlavik.photo.frame.model.FramesCategoryModel;
import com.renlavik.photo.frame.model.GalleryImage;
import com.renlavik.photo.frame.model.GenericResponseModel;
import com.renlavik.photo.frame.model.TextMessageModel;
import com.renlavik.photo.frame.util.AppCommons;
import com.renlavik.photo.frame.util.BitmapUtil;
import com.renlavik.photo.frame.util.BlurProcessor;
import com.renlavik.photo.frame.util.Constants;
import com.renlavik.photo.frame.util.DrawableUtil;
import com.renlavik.photo.frame.util.ImagePickDialog;
import com.renlavik.photo.frame.util.ImageSaveConfirmationDialog;
import com.renlavik.photo.frame.util.PermissionHelper;
import com.renlavik.photo.frame.util.Prefs;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.gson.Gson;
import com.zomato.photofilters.imageprocessors.Filter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Acts as its own listener for clicks, photo touch events, seek bars, rewarded ad events and
 * sticker picks, so several callbacks further down arrive here rather than in inner classes.
 */
public class FrameDetailActivity extends NetworkActivity implements View.OnClickListener,
        NRJTouchableImageview.ImageInteractionListener, SeekBar.OnSeekBarChangeListener, RewardedVideoAdListener,
        StickerFragment.OnStickerFragInteractionListener {
    /**
     * Request codes passed to startActivityForResult and to the permission helper.
     * REQUEST_IMAGE_CAPTURE serves both as the camera permission code and as the camera activity
     * code. onActivityResult and onRequestPermissionsResult branch on these values, so each one
     * must stay distinct.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_WRITE_STORAGE_SHARE = 5;
    private static final int REQUEST_WRITE_STORAGE_WALLPAPER = 6;
    private static final int GALLERY_IMAGE_REQ = 11;
    private static final int REQ_PIC_CROP = 8;
    private static final int TEXT_FORMAT_REQ_CODE = 7;
    /**
     * Holds SAVE_FRAME, SHARE_FRAME or -1 (nothing pending). It is read by the ad close callbacks.
     * Being static, it is shared by every instance of this activity.
     */
    private static int pendingTaskType = -1;

    static {
        // Loads the native library that the photo filter Filter classes run on. It happens once,
        // when the class is initialized, before any instance exists.
        System.loadLibrary("NativeImageProcessor");
    }

    ActivityFrameDetailBinding binding;
    ImagePickDialog imagePickDialog;
    /**
     * Holds the URI of the latest camera photo as a file URI from galleryAddPic, or the latest
     * saved image as a FileProvider URI from refreshGallery. shareFile sends whichever value was
     * written last.
     */
    Uri contentUri;
    ImageSaveConfirmationDialog imageSaveConfirmationDialog;
    private RecyclerView.LayoutManager layoutManager;
    private BottomNavViewAdapter adapter;
    private TextMessageModel textMessageModel;
    private Frames framesExtra;
    private FramesCategoryModel model;
    private StickerPagerAdapter stickerPagerAdapter;
    /**
     * Both the camera file and mCurrentPhotoPath are written by createImageFile before the camera
     * starts and read back when the camera result arrives.
     */
    private File cameraPhotoFile;
    /**
     * Holds the batch from the latest gallery or camera result, replaced on each result and then
     * handed to addImagesToFrame.
     */
    private ArrayList<GalleryImage> selectedImageList = new ArrayList<>();
    /**
     * Every photo currently in the frame, in the order added. The preview list callbacks index it
     * by position, so it is appended in the same order as recyclerImagePrev and trimmed at the
     * same position on removal.
     */
    private ArrayList<GalleryImage> totalImageList = new ArrayList<>();
    /**
     * Last image file written by doSaveImageOperation. shareFile refuses to run while it is still
     * null.
     */
    private File savedImageFile = null;
    private String frameUrl = null;
    /**
     * Measured size of rltLayFrameContainer, taken on window focus changes and after the frame
     * thumbnail loads. It stays 0 until then, and it sets the height of every photo, sticker and
     * bubble added later.
     */
    private int reqWidth = 0;
    private int reqHeight = 0;
    /**
     * Which single-seek adjustment is open (BRIGHTNESS, CONTRAST, SATURATION, OPACITY,
     * FRAME_OPACITY) or NONE. The Done and Cancel clicks and onProgressChanged all switch on it.
     */
    private int actionType = Constants.CONSTANTS.NONE;
    /**
     * Current bottom panel state. MULTIPLE_SEEK_VIEW here makes onProgressChanged treat seek bars
     * as color overlay channels instead of using actionType.
     */
    private int viewType = Constants.CONSTANTS.NONE;
    /**
     * Stickers and text bubbles in stacking order. onTop moves an entry to the end, and delete
     * removes it together with its view.
     */
    private List<View> mViews;
    /**
     * The text bubble and the sticker currently marked in edit mode. The setCurrentEdit overloads
     * clear both before marking the new one.
     */
    private BubbleTextView mCurrentEditTextView;
    private StickerView mCurrentView;
    /**
     * mInterstitialAd is shown for stickers once coins run out, and saveInterstitial is shown
     * before a save or share.
     */
    private InterstitialAd mInterstitialAd, saveInterstitial;
    private RewardedVideoAd saveRewardedAd, mShareRewardedAd;
    private FrameCategory frameCategory = null;
    private ArrayList<BottomItemModel> bottomItemList = new ArrayList<>();
    private Animation animSlideFromBottom, animSlideToBottom;
    /**
     * Live values from the single seek bar. The Done click passes brightness, contrast and
     * saturation to applyAction, while opacity is applied inside the image view.
     */
    private int brightness = 0;
    private float contrast = 1.0f;
    private float saturation = 1.0f;
    private int vignette = 0;
    private float opacity = 1.0f;
    /**
     * frameOpacity is the committed frame alpha and tempFrameOpacity the one being previewed.
     * Cancel restores the committed value and Done copies the preview into it.
     */
    private float frameOpacity = 1f;
    private float tempFrameOpacity = 1f;
    /**
     * Overlay channel strengths in 0..1, paired with colorOverlayDepth in 0..255. They are filled
     * from the seek bars and committed with the overlay Done click.
     */
    private float colorOverlayRed = 0;
    private float colorOverlayGreen = 0;
    private float colorOverlayBlue = 0;
    /**
     * Remembered so the sticker interstitial's close handler can still add the sticker the user
     * tapped.
     */
    private String selectedStickerUrl = "";
    /**
     * Target of every edit tool. It is set to the last photo added, to a photo tapped in the
     * preview list, or to a photo reporting onImageEdit, and it stays null until a photo is added.
     */
    private NRJTouchableImageview selectedImageview;
    private String mCurrentPhotoPath;
    private String transitionName;
    /**
     * Kept as a field because showStickerView falls back to this gradient when blurring fails.
     */
    private int[] trans40Colors;
    private int colorOverlayDepth;

    /**
     * initAd creates the rewarded ad objects that onResume, onPause and onDestroy use directly, so
     * it must run before those callbacks.
     */
    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frame_detail);
        initAd();
    }

    /**
     * Rewarded ads are resumed, paused and destroyed with the activity so they follow its
     * lifecycle.
     */
    @Override
    public void onResume() {
        mShareRewardedAd.resume(this);
        saveRewardedAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mShareRewardedAd.pause(this);
        saveRewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mShareRewardedAd.destroy(this);
        saveRewardedAd.destroy(this);
        super.onDestroy();
    }


    @Override
    public void getExtras() {
        // The frame URL may be missing. In that case loadFrame and loadActualFrame do nothing and
        // the frame view stays empty.
        framesExtra = (Frames) getIntent().getSerializableExtra("frame_extra");
        frameUrl = getIntent().getStringExtra("frame_url_extra");
        frameCategory = (FrameCategory) getIntent().getSerializableExtra("selected_frame_category_extra");
        transitionName = getIntent().getExtras().getString("extra_transition_name");
    }

    /**
     * Sets up the panels, the bottom bar and its callbacks, starting with the sticker pager
     * hidden, since onSticker toggles on the pager's visibility.
     */
    @Override
    public void initViews() {
        binding.pager.setVisibility(View.GONE);
        int[] appbarcolors = {ContextCompat.getColor(this, R.color.colorOrange),
                ContextCompat.getColor(this, R.color.colorRedLite),
                ContextCompat.getColor(this, R.color.colorPinkLite),
                ContextCompat.getColor(this, R.color.colorPinkDark),
                ContextCompat.getColor(this, R.color.colorBlue)};
        int[] trans90Colors = {ContextCompat.getColor(this, R.color.colorOrangeT90),
                ContextCompat.getColor(this, R.color.colorRedLiteT90),
                ContextCompat.getColor(this, R.color.colorPinkLiteT90),
                ContextCompat.getColor(this, R.color.colorPinkDarkT90),
                ContextCompat.getColor(this, R.color.colorBlueT90)};
        // Kept in the trans40Colors field, not a local variable, because the sticker panel reuses
        // it later as a fallback background.
        trans40Colors = new int[]{ContextCompat.getColor(this, R.color.colorOrangeT40),
                ContextCompat.getColor(this, R.color.colorRedLiteT40),
                ContextCompat.getColor(this, R.color.colorPinkLiteT40),
                ContextCompat.getColor(this, R.color.colorPinkDarkT40),
                ContextCompat.getColor(this, R.color.colorBlueT40)};
        binding.appBar.setBackground(
                DrawableUtil.getBackgroundDrawable(appbarcolors,
                        null));

        binding.recyclerThumbNail.setBackground(
                DrawableUtil.getBackgroundDrawable(trans40Colors,
                        null));
        binding.rltLayImageList.setBackground(
                DrawableUtil.getBackgroundDrawable(trans40Colors,
                        null));
        binding.laySingleSeek.rltLaySingleSeek.setBackground(
                DrawableUtil.getBackgroundDrawable(trans40Colors,
                        null));
        binding.layMultipleSeek.rltLayMultipleSeek.setBackground(
                DrawableUtil.getBackgroundDrawable(trans40Colors,
                        null));

        // The bottom bar is a horizontal list of the thirteen items from getDetailBottomItems.
        adapter = new BottomNavViewAdapter(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerBottomNav.setLayoutManager(layoutManager);
        adapter.addItems(getDetailBottomItems());
        binding.laySingleSeek.imgCancel.setOnClickListener(this);
        binding.laySingleSeek.imgDone.setOnClickListener(this);
        binding.layMultipleSeek.imgDoneOverLay.setOnClickListener(this);
        binding.layMultipleSeek.imgCloseOverlay.setOnClickListener(this);
        binding.layMultipleSeek.rltLayMultipleSeek.setOnClickListener(this);
        // Each callback maps a bottom item to a panel state through refreshBottomView. Tools that
        // need a photo check totalImageList first and show a toast when it is empty.
        adapter.setInteractionListener(new BottomNavViewAdapter.BottomNavInteractionListener() {
            @Override
            public void onAddImage() {
                imagePickDialog.setBluredBackGround(binding.rltLayOuterContainer);
                imagePickDialog.show();
            }

            @Override
            public void onFilter() {
                // Gives the thumbnail strip the selected photo before toggling it, so the filter
                // previews belong to the image being edited.
                if (totalImageList.size() > 0) {
                    binding.recyclerThumbNail.setImageForFilter(selectedImageview);
                    doOnFilterClickTask();
                } else {
                    Toast.makeText(FrameDetailActivity.this, getString(R.string.empty_image_error), Toast.LENGTH_SHORT).show();
                }
            }

            // No photo check here: doSingleSeekOperation, reached through refreshBottomView, shows
            // the empty-image toast itself.
            @Override
            public void onBrightness() {
                viewType = Constants.CONSTANTS.SINGLE_SEEK_VIEW;
                refreshBottomView(viewType, Constants.CONSTANTS.BRIGHTNESS);
            }

            @Override
            public void onContrast() {
                viewType = Constants.CONSTANTS.SINGLE_SEEK_VIEW;
                refreshBottomView(viewType, Constants.CONSTANTS.CONTRAST);
            }

            @Override
            public void onSaturation() {
                viewType = Constants.CONSTANTS.SINGLE_SEEK_VIEW;
                refreshBottomView(viewType, Constants.CONSTANTS.SATURATION);
            }

            @Override
            public void onColorOverlay() {
                // Toggles the overlay panel. When it is hidden it opens through
                // MULTIPLE_SEEK_VIEW, and otherwise the NONE state closes every panel.
                // refreshBottomView ignores the type argument for both states.
                if (totalImageList.size() > 0) {
                    if (binding.layMultipleSeek.rltLayMultipleSeek.getVisibility() == View.GONE) {
                        viewType = Constants.CONSTANTS.MULTIPLE_SEEK_VIEW;
                        refreshBottomView(viewType, Constants.CONSTANTS.MULTIPLE_SEEK_VIEW);
                    } else {
                        viewType = Constants.CONSTANTS.NONE;
                        refreshBottomView(viewType, Constants.CONSTANTS.MULTIPLE_SEEK_VIEW);
                    }
                } else {
                    Toast.makeText(FrameDetailActivity.this, getString(R.string.empty_image_error),
                            Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onOpacity() {
                viewType = Constants.CONSTANTS.SINGLE_SEEK_VIEW;
                refreshBottomView(viewType, Constants.CONSTANTS.OPACITY);
            }

            @Override
            public void onFrameOpacity() {
                viewType = Constants.CONSTANTS.SINGLE_SEEK_VIEW;
                refreshBottomView(viewType, Constants.CONSTANTS.FRAME_OPACITY);
            }

            // Closes any panel first, then mirrors the selected photo horizontally at once, with
            // no confirm step.
            @Override
            public void onFlip() {
                viewType = Constants.CONSTANTS.NONE;
                refreshBottomView(viewType, -1);
                if (totalImageList.size() > 0) {
                    selectedImageview.applyFlip(Constants.CONSTANTS.HORIZONTAL_FLIP);
                } else {
                    Toast.makeText(FrameDetailActivity.this, getString(R.string.empty_image_error),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCrop() {
                viewType = Constants.CONSTANTS.NONE;
                refreshBottomView(viewType, -1);
                if (totalImageList.size() > 0) {
                    // Sends the selected photo's URI to CropActivity. The REQ_PIC_CROP result puts
                    // the cropped file back into that same view.
                    Intent intent = new Intent(FrameDetailActivity.this, CropActivity.class);
                    intent.putExtra("extra_uri", selectedImageview.getImageUri().toString());
                    startActivityForResult(intent, REQ_PIC_CROP);
                } else {
                    Toast.makeText(FrameDetailActivity.this, getString(R.string.empty_image_error),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSticker() {
                // Toggles the sticker pager: visible means close all panels, hidden means open the
                // sticker state.
                if (binding.pager.getVisibility() == View.VISIBLE) {
                    viewType = Constants.CONSTANTS.NONE;
                    refreshBottomView(viewType, -1);
                } else {
                    viewType = Constants.CONSTANTS.STICKER_VIEW;
                    refreshBottomView(viewType, -1);
                }
            }

            @Override
            public void onAddText() {
                viewType = Constants.CONSTANTS.NONE;
                refreshBottomView(viewType, -1);
                // The formatted text returns at TEXT_FORMAT_REQ_CODE and becomes a bubble in
                // processTextMessage.
                startActivityForResult(new Intent(FrameDetailActivity.this, TextFormatActivity.class),
                        TEXT_FORMAT_REQ_CODE);
            }

            @Override
            public void onSetWallpaper() {
                viewType = Constants.CONSTANTS.NONE;
                refreshBottomView(viewType, -1);
                if (totalImageList.size() > 0) {
                    // When storage permission is already granted, the wallpaper confirmation opens
                    // here. Otherwise the same dialog is opened from onRequestPermissionsResult if
                    // a grant for REQUEST_WRITE_STORAGE_WALLPAPER arrives.
                    if (PermissionHelper.isWriteStoragePermissionGranted(FrameDetailActivity.this,
                            REQUEST_WRITE_STORAGE_WALLPAPER)) {
                        imageSaveConfirmationDialog.setBluredBackGround(binding.rltLayOuterContainer);
                        imageSaveConfirmationDialog.show();
                        imageSaveConfirmationDialog.setSetWallView();
                        // The dialog shows a low-memory render of the current composition, and
                        // only confirming it runs the real wallpaper render.
                        imageSaveConfirmationDialog.setImageBitmap(getPreviewBitmap());
                    }
                } else {
                    Toast.makeText(FrameDetailActivity.this, getString(R.string.empty_image_error),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Fills the sticker pager from cached JSON before the bottom bar goes live.
        setStickersView();
        binding.recyclerBottomNav.setAdapter(adapter);
        // Save and Share appear only after photos are added in onActivityResult, and are hidden
        // again when the last photo is removed.
        binding.imgSave.setVisibility(View.GONE);
        binding.imgShare.setVisibility(View.GONE);

        mViews = new ArrayList<>();
        binding.toolbar.setTitle("Photo Frame");

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.rltLayImageList.setVisibility(View.GONE);
        binding.recyclerThumbNail.setVisibility(View.GONE);
        // One listener serves all five seek bars. onProgressChanged tells them apart by viewType
        // and then by seek bar id or actionType.
        binding.laySingleSeek.seekBar.setOnSeekBarChangeListener(this);
        binding.layMultipleSeek.seekBarDepth.setOnSeekBarChangeListener(this);
        binding.layMultipleSeek.seekBarRed.setOnSeekBarChangeListener(this);
        binding.layMultipleSeek.seekBarGreen.setOnSeekBarChangeListener(this);
        binding.layMultipleSeek.seekBarBlue.setOnSeekBarChangeListener(this);
    }

    /**
     * Parses the cached frames JSON from preferences. If the key is missing or parsing throws,
     * model is null, no adapter is set and the sticker pager stays empty.
     */
    private void setStickersView() {
        String framesJson;
        framesJson = Prefs.getString(this, "pref_frames_json_string", null);
        if (framesJson != null) {
            try {
                Gson gson = new Gson();
                model = gson.fromJson(framesJson, FramesCategoryModel.class);
            } catch (Exception e) {
                model = null;
            }
        }
        if (model != null) {
            stickerPagerAdapter = new StickerPagerAdapter(getSupportFragmentManager(),
                    (ArrayList) model.getStickerCategories());
            binding.pager.setAdapter(stickerPagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.pager);
        }
    }

    /**
     * Has three outcomes when a photo exists. If the panel is hidden it opens on this type. If it
     * is open on the same type, a second tap closes it and brings back the preview list. If it is
     * open on another type, it switches to the new type in place. For example, Brightness then
     * Contrast switches, and Brightness twice closes.
     */
    private void doSingleSeekOperation(int type) {
        if (totalImageList.size() > 0) {
            // actionType is set before setValues so that any onProgressChanged fired by
            // setProgress is routed to the new adjustment.
            if (binding.laySingleSeek.rltLaySingleSeek.getVisibility() == View.GONE) {
                actionType = type;
                setTypeText(type);
                setValues(type);
                showSingleSeekView();
                binding.imgShowPrevList.setVisibility(View.GONE);
            } else {
                if (type == actionType) {
                    actionType = Constants.CONSTANTS.NONE;
                    hideSingleSeekView();
                    togglePrevImageList(true);
                } else if (type != actionType) {
                    actionType = type;
                    setTypeText(type);
                    setValues(type);
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.empty_image_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the label shown above the single seek bar for the chosen adjustment. Unlisted types
     * leave the label unchanged.
     */
    private void setTypeText(int type) {
        switch (type) {
            case Constants.CONSTANTS.BRIGHTNESS:
                binding.laySingleSeek.txtFactor.setText("BRIGHTNESS");
                break;
            case Constants.CONSTANTS.CONTRAST:
                binding.laySingleSeek.txtFactor.setText("CONSTRAST");
                break;
            case Constants.CONSTANTS.SATURATION:
                binding.laySingleSeek.txtFactor.setText("SATURATION");
                break;
            case Constants.CONSTANTS.OPACITY:
                binding.laySingleSeek.txtFactor.setText("OPACITY");
                break;
            case Constants.CONSTANTS.FRAME_OPACITY:
                binding.laySingleSeek.txtFactor.setText("FRAME OPACITY");
                break;
        }
    }

    /**
     * Reads the selected photo's current values and positions the seek bars. Because setProgress
     * calls onProgressChanged when the position changes, placing a bar can immediately preview
     * that value on the photo.
     */
    private void setValues(int type) {
        // All four overlay bars reset to 0 after the stored values are read. Resetting a bar that
        // was not already at 0 runs onProgressChanged, which sets that channel to 0 and calls
        // processColorOverlay.
        if (viewType == Constants.CONSTANTS.MULTIPLE_SEEK_VIEW) {
            colorOverlayDepth = selectedImageview.getColorOverlayDepth();
            colorOverlayRed = selectedImageview.getColorOverlayRed();
            colorOverlayGreen = selectedImageview.getColorOverlayGreen();
            colorOverlayBlue = selectedImageview.getColorOverlayBlue();
            binding.layMultipleSeek.seekBarRed.setMax(100);
            binding.layMultipleSeek.seekBarRed.setProgress(0);
            binding.layMultipleSeek.seekBarBlue.setMax(100);
            binding.layMultipleSeek.seekBarBlue.setProgress(0);
            binding.layMultipleSeek.seekBarGreen.setMax(100);
            binding.layMultipleSeek.seekBarGreen.setProgress(0);
            binding.layMultipleSeek.seekBarDepth.setMax(100);
            binding.layMultipleSeek.seekBarDepth.setProgress(0);
        } else
            switch (type) {
                // Brightness and contrast bars start at 0. Saturation starts at 50, which
                // onProgressChanged maps to 50 / 50 = 1.0.
                case Constants.CONSTANTS.BRIGHTNESS:
                    binding.laySingleSeek.seekBar.setMax(100);
                    brightness = selectedImageview.getBrightness();
                    binding.laySingleSeek.seekBar.setProgress(0);
                    break;
                case Constants.CONSTANTS.CONTRAST:
                    contrast = selectedImageview.getContrast();
                    binding.laySingleSeek.seekBar.setMax(100);
                    binding.laySingleSeek.seekBar.setProgress(0);
                    break;
                case Constants.CONSTANTS.SATURATION:
                    saturation = selectedImageview.getSaturation();
                    binding.laySingleSeek.seekBar.setMax(100);
                    binding.laySingleSeek.seekBar.setProgress(50);
                    break;
                case Constants.CONSTANTS.OPACITY:
                    // opacity briefly holds a 0..100 value here. For example, an image opacity of
                    // 0.8 gives 80 and puts the bar at 80, and the next progress change stores a
                    // 0..1 value again.
                    opacity = 100 * selectedImageview.getOpacity();
                    binding.laySingleSeek.seekBar.setMax(100);
                    binding.laySingleSeek.seekBar.setProgress((int) opacity);
                    break;
                case Constants.CONSTANTS.FRAME_OPACITY:
                    binding.laySingleSeek.seekBar.setMax(100);
                    // Frame alpha 0.6 puts the bar at (int) (0.6 * 100) = 60.
                    binding.laySingleSeek.seekBar.setProgress((int) (frameOpacity * 100));
                    break;
            }
    }

    @Override
    public boolean onSupportNavigateUp() {
        doBackPressOperation();
        return true;
    }

    private void doBackPressOperation() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        doBackPressOperation();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // supportFinishAfterTransition lets the shared-element transition run in reverse
                // when leaving through the home item.
                supportFinishAfterTransition();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Continues the camera or save/share path that was waiting for a permission grant. Denials and
     * empty grant arrays do nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Four images at most: a size of 3 or less leaves room for one more.
            if (totalImageList.size() <= 3) {
                takePicFromCamera();
            } else {
                Toast.makeText(this, "You can select maximum 4 images. Please delete image first to select another.", Toast.LENGTH_SHORT).show();
            }
        }
        // A grant for a storage request code opens the confirmation dialog that asked for it: the
        // share view, or the wallpaper view.
        if ((requestCode == REQUEST_WRITE_STORAGE_SHARE || requestCode == REQUEST_WRITE_STORAGE_WALLPAPER)
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            imageSaveConfirmationDialog.setBluredBackGround(binding.rltLayOuterContainer);
            imageSaveConfirmationDialog.show();
            if (requestCode == REQUEST_WRITE_STORAGE_WALLPAPER)
                imageSaveConfirmationDialog.setSetWallView();
            else
                imageSaveConfirmationDialog.setShareView();
            imageSaveConfirmationDialog.setImageBitmap(getPreviewBitmap());
        }
    }

    @Override
    public void setViews() {
        binding.imgSave.setOnClickListener(this);
        binding.imgShare.setOnClickListener(this);
        binding.imgHidePrevList.setOnClickListener(this);
        binding.imgShowPrevList.setOnClickListener(this);
        binding.recyclerImagePrev.setImagePrevListener(new ImageListPreview.ImagePrevlistener() {
            @Override
            public void onImageClicked(int position) {
                // Finds the photo through the view ID stored on its GalleryImage, makes it the
                // edit target and raises it within its parent.
                int imageId = totalImageList.get(position).getGeneratedId();
                selectedImageview = findViewById(imageId);
                selectedImageview.bringToFront();
            }

            @Override
            public void onImageRemoved(int position) {
                // Removes the photo's view from the container and its entry at the same position.
                // When none remain, the preview list and the Save and Share buttons are hidden.
                int imageID = totalImageList.get(position).getGeneratedId();
                NRJTouchableImageview imageview = findViewById(imageID);
                ((ViewGroup) imageview.getParent()).removeView(imageview);
                totalImageList.remove(position);
                if (totalImageList.size() == 0) {
                    showHidePrevImageList(false);
                    binding.imgSave.setVisibility(View.GONE);
                    binding.imgShare.setVisibility(View.GONE);
                }
            }
        });

        // The pick dialog offers camera, gallery and drive. Camera and gallery both enforce the
        // four-photo limit.
        imagePickDialog = new ImagePickDialog(this);
        imagePickDialog.setOnImagePickDialogListener(new ImagePickDialog.ImagePickDialogListener() {
            @Override
            public void onCameraClick() {
                if (PermissionHelper.getCameraPermission(FrameDetailActivity.this,
                        REQUEST_IMAGE_CAPTURE)) {
                    // PermissionHelper returns false while the camera permission is not yet
                    // granted. The capture then starts from onRequestPermissionsResult after a
                    // grant.
                    if (totalImageList.size() <= 3) {
                        takePicFromCamera();
                    } else {
                        Toast.makeText(FrameDetailActivity.this, "You can select maximum 4 images. Please delete image first to select another.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onGalleryClick() {
                if (totalImageList.size() <= 3) {
                    // Passes the number of photos already in the frame under
                    // selected_images_count_extra. The chosen images come back at
                    // GALLERY_IMAGE_REQ.
                    startActivityForResult(new Intent(FrameDetailActivity.this, GalleryActivity.class)
                            .putExtra("selected_images_count_extra", totalImageList.size()), GALLERY_IMAGE_REQ);
                } else {
                    Toast.makeText(FrameDetailActivity.this, "You can select maximum 4 images. Please delete image first to select another.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onDriveClick() {
                // Drive only shows a toast here.
                Toast.makeText(FrameDetailActivity.this, "onDrive", Toast.LENGTH_SHORT).show();
            }
        });

        imageSaveConfirmationDialog = new ImageSaveConfirmationDialog(this);
        imageSaveConfirmationDialog.setOnImageSaveConfirmationDialogListener(new ImageSaveConfirmationDialog.ImageSaveConfirmationDialogListener() {
            @Override
            public void onSaveClick() {
                // pendingTaskType is set before the ad is shown because the close handler reads it
                // to choose between saving and sharing. When no ad is ready, a load is started for
                // next time and the work runs at once.
                pendingTaskType = Constants.CONSTANTS.SAVE_FRAME;
                if (saveInterstitial.isLoaded()) {
                    saveInterstitial.show();
                } else {
                    loadSaveInterstitial();
                    doSaveImageOperation(true, false, false);
                }
            }

            @Override
            public void onShareClick() {
                pendingTaskType = Constants.CONSTANTS.SHARE_FRAME;
                if (saveInterstitial.isLoaded()) {
                    saveInterstitial.show();
                } else {
                    loadSaveInterstitial();
                    doSaveImageOperation(false, true, false);
                }
            }

            @Override
            public void onSetWall() {
                // Setting the wallpaper skips the ad step and renders straight away.
                doSaveImageOperation(false, false, true);
            }
        });

        // Tapping a filter thumbnail applies that filter to whichever photo is selected at that
        // moment.
        binding.recyclerThumbNail.init(FrameDetailActivity.this, new ThumbnailRecyclerview.ThumbnailCallback() {
            @Override
            public void onThumbnailClicked(Filter filter) {
                selectedImageview.applyFilter(filter);
            }
        });

        // The frame is loaded last, after every listener it might trigger is in place.
        loadFrame(frameUrl);
    }

    /**
     * Refreshes the container size each time focus is gained or lost. Before the first layout both
     * values read 0.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        reqWidth = binding.rltLayFrameContainer.getWidth();
        reqHeight = binding.rltLayFrameContainer.getHeight();
    }

    /**
     * Loads the small frame image first, for the shared-element transition. The full-size frame
     * follows through scheduleStartPostponedTransition.
     */
    private void loadFrame(String frameUrl) {
        if (frameUrl != null) {
            // The transition name from extra_transition_name must match the caller's for the
            // shared element to animate. It can only be set on API 21 and up.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                binding.imgFrame.setTransitionName(transitionName);
            }
            // The enter transition waits until the thumbnail frame is ready.
            // scheduleStartPostponedTransition releases it on the next pre-draw; a failed
            // thumbnail releases it at once.
            supportPostponeEnterTransition();
            Glide.with(this)
                    .load(frameUrl)
                    .dontAnimate()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            supportStartPostponedEnterTransition();
                            // Returning false leaves Glide to finish the request as usual; only
                            // the postponed transition is released here.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            // Both steps wait for later frames: one records the container size on
                            // the next layout, the other starts the transition on the next
                            // pre-draw.
                            getHeightWidthOfFrame();
                            scheduleStartPostponedTransition(binding.imgFrame);
                            return false;
                        }
                    }).into(binding.imgFrame);
        }
    }

    /**
     * Loads the full-size frame by removing "_small" from the URL, so ".../frame_small.png"
     * becomes ".../frame.png". The current thumbnail is the placeholder, so the frame never goes
     * blank. The loading label shows until either callback runs.
     */
    private void loadActualFrame(ImageView view) {
        if (frameUrl != null) {
            binding.txtLoading.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(frameUrl.replace("_small", ""))
                    .dontAnimate()
                    .placeholder(binding.imgFrame.getDrawable())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            binding.txtLoading.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            binding.txtLoading.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(binding.imgFrame);
        }
    }

    /**
     * Starts the postponed enter transition on the next pre-draw and, one second later, swaps in
     * the full-size frame. The delay keeps the large load away from the running animation.
     */
    private void scheduleStartPostponedTransition(final ImageView imageView) {
        imageView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first makes it run only once, since pre-draw fires
                        // before every frame.
                        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadActualFrame(imageView);
                            }
                        }, 1000);
                        // Returning true lets this frame draw.
                        return true;
                    }
                });
    }

    /**
     * Records the container's measured size on the next global layout, then removes the listener
     * so later layouts do not overwrite it. removeGlobalOnLayoutListener is used below API 16,
     * where the newer name does not exist.
     */
    private void getHeightWidthOfFrame() {
        binding.rltLayFrameContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            binding.rltLayFrameContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            binding.rltLayFrameContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        reqWidth =
                                binding.rltLayFrameContainer.getMeasuredWidth();
                        reqHeight =
                                binding.rltLayFrameContainer.getMeasuredHeight();
                    }
                });
    }

    /**
     * Uses the strip's visibility to decide. A hidden strip opens through FILTER_VIEW, while a
     * shown one is closed by IMAGE_LIST, which brings back the preview list.
     */
    private void doOnFilterClickTask() {
        if (binding.recyclerThumbNail.getVisibility() == View.GONE) {
            viewType = Constants.CONSTANTS.FILTER_VIEW;
            refreshBottomView(viewType, -1);
        } else {
            viewType = Constants.CONSTANTS.IMAGE_LIST;
            refreshBottomView(viewType, -1);
        }
    }

    /**
     * Shows a message dialog, then starts a capture with no output file. A missing camera app is
     * swallowed.
     */
    private void dispatchTakePictureIntent() {
        new AlertDialog.Builder(this).setMessage("taking pic").show();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        } catch (ActivityNotFoundException e) {
            // no notification
        }
    }

    /**
     * Starts the camera with an output file. The FileProvider content URI lets the camera app
     * write into this app's file, and the result handler then reads cameraPhotoFile.
     */
    private void takePicFromCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // create the file where photo should go
        File photoFile = null;
        try {
            // createImageFile also records cameraPhotoFile and mCurrentPhotoPath, which the camera
            // result handler relies on. If it throws, the error is logged and toasted and the
            // camera is not started.
            photoFile = createImageFile();
        } catch (IOException ex) {
            Log.e("imageFile error", ex.toString());
            Toast.makeText(this, "Some error occurred. Please try again.", Toast.LENGTH_SHORT).show();
        }
        // continue only if file was successfully created
        if (photoFile != null) {
            // here we are using fileProvider class.
            Uri photoUri = FileProvider.getUriForFile(this, "com.renlavik.photo.frame.provider", photoFile);
            //assign uri to intent
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // request the camera activity
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Drops every photo to elevation 0 and lifts the one at index to 1. The frame's translationZ
     * of 2 keeps the frame drawn above them. index must be a valid position in totalImageList.
     */
    private void setImageElevation(int index) {
        for (GalleryImage image : totalImageList) {
            image.getImageview().setElevation(0);
        }
        totalImageList.get(index).getImageview().setElevation(1);
        ViewCompat.setTranslationZ(binding.imgFrame, 2);

    }

    /**
     * Each request code is handled in its own branch. Cancelled results (resultCode not RESULT_OK)
     * are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == GALLERY_IMAGE_REQ && resultCode == RESULT_OK) {
            // The preview list is extended before addImagesToFrame runs, so positions in the
            // preview list and in totalImageList stay aligned.
            selectedImageList = (ArrayList<GalleryImage>) data.getSerializableExtra("image_list_extra");
            if (selectedImageList.size() > 0) {
                binding.imgSave.setVisibility(View.VISIBLE);
                binding.imgShare.setVisibility(View.VISIBLE);
                viewType = Constants.CONSTANTS.IMAGE_LIST;
                refreshBottomView(viewType, -1);
                binding.recyclerImagePrev.appendImageList(selectedImageList);
                togglePrevImageList(true);
                addImagesToFrame(selectedImageList);
            }
        }

        // galleryAddPic must run first: it sets contentUri from mCurrentPhotoPath, and the next
        // lines read both that URI and cameraPhotoFile, which createImageFile set before the camera
        // started.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // Builds a one-item batch for the camera photo and sends it down the same path as a
            // gallery result.
            galleryAddPic();
            File imgFile = cameraPhotoFile;
            selectedImageList = new ArrayList<>();
            GalleryImage galleryImage = new GalleryImage();
            // The image path stored is the decoded file URI of the camera photo.
            galleryImage.setImagePath(Uri.decode(contentUri.toString()));
            galleryImage.setFile(imgFile);
            selectedImageList.add(galleryImage);

            if (selectedImageList.size() > 0) {
                binding.imgSave.setVisibility(View.VISIBLE);
                binding.imgShare.setVisibility(View.VISIBLE);
                viewType = Constants.CONSTANTS.IMAGE_LIST;
                refreshBottomView(viewType, -1);
                binding.recyclerImagePrev.appendImageList(selectedImageList);
                togglePrevImageList(true);
                addImagesToFrame(selectedImageList);
            }
        }
        if (requestCode == TEXT_FORMAT_REQ_CODE && resultCode == RESULT_OK) {
            textMessageModel = (TextMessageModel) data.getSerializableExtra("text_message_extra");
            processTextMessage();
        }
        // The cropped file is announced to the media scanner and then loaded into the selected
        // photo at the measured container size.
        if (requestCode == REQ_PIC_CROP && resultCode == RESULT_OK) {
            Uri uri = Uri.parse(data.getExtras().getString("extra_uri"));
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            this.sendBroadcast(intent);
            File imgFile = new File(uri.getPath());
            selectedImageview.setImage(Uri.decode(uri.toString()), imgFile, reqWidth, reqHeight);
        }
    }

    /**
     * Only non-empty text becomes a bubble, so an empty message adds nothing.
     */
    private void processTextMessage() {
        if (textMessageModel != null) {
            if (!textMessageModel.getTextMessage().isEmpty())
                addBubble();
        }
    }

    /**
     * Creates one touchable view per photo and gives it a generated ID, also stored on its
     * GalleryImage so preview callbacks can find it. Each view spans the container width and
     * reqHeight. The list must not be empty, because the last element becomes the selected photo.
     */
    private void addImagesToFrame(ArrayList<GalleryImage> list) {
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                reqHeight);
        for (GalleryImage img : list) {
            NRJTouchableImageview imageview = new NRJTouchableImageview(this);
            imageview.setImageInteractionListener(this);
            // Each photo gets a fresh generated ID, so findViewById in the preview callbacks
            // resolves to exactly this view.
            int uniqueid = View.generateViewId();
            imageview.setId(uniqueid);
            img.setGeneratedId(uniqueid);
            imageview.setImage(img.getImagePath(), img.getFile(), reqWidth, reqHeight);
            imageview.setLayoutParams(param);
            img.setImageview(imageview);
            totalImageList.add(img);
            binding.rltLayFrameContainer.addView(imageview);
            // Keeps the frame above the newly added photo. translationZ only takes effect on API
            // 21 and up.
            ViewCompat.setTranslationZ(binding.imgFrame, 2);
        }
        // The last photo of the batch becomes the edit target.
        selectedImageview = list.get(list.size() - 1).getImageview();
    }

    /**
     * Opens the system chooser for one or more images, with the results delivered under
     * GALLERY_IMAGE_REQ.
     */
    private void pickImageFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"),
                GALLERY_IMAGE_REQ);
    }

    /**
     * Shows or hides the filter strip depending on its current visibility. Showing it also hides
     * the show-list button.
     */
    private void toggleFilterView() {
        animSlideFromBottom = AnimationUtils.loadAnimation(this,
                R.anim.item_animation_slide_from_bottom);
        animSlideToBottom = AnimationUtils.loadAnimation(this,
                R.anim.item_animation_slide_to_bottom);
        if (binding.recyclerThumbNail.getVisibility() == View.GONE) {
            binding.recyclerThumbNail.setVisibility(View.VISIBLE);
            binding.recyclerThumbNail.setAnimation(animSlideFromBottom);
            binding.imgShowPrevList.setVisibility(View.GONE);
        } else {
            binding.recyclerThumbNail.setAnimation(animSlideToBottom);
            binding.recyclerThumbNail.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the slide-out only when the strip is visible, so calling it on a hidden strip does
     * nothing.
     */
    private void hideFilterView() {
        animSlideToBottom = AnimationUtils.loadAnimation(this,
                R.anim.item_animation_slide_to_bottom);
        if (binding.recyclerThumbNail.getVisibility() == View.VISIBLE) {
            binding.recyclerThumbNail.setAnimation(animSlideToBottom);
            binding.recyclerThumbNail.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the strip is already in the requested state.
     */
    private void showHideFilterView(boolean status) {
        Animation animSlideFromBottom = AnimationUtils.loadAnimation(this,
                R.anim.item_animation_slide_from_bottom);
        Animation animSlideToBottom = AnimationUtils.loadAnimation(this,
                R.anim.item_animation_slide_to_bottom);
        boolean isVisible = binding.recyclerThumbNail.getVisibility() == View.VISIBLE;
        if (status != isVisible) {
            binding.recyclerThumbNail.setVisibility(status ? View.VISIBLE : View.GONE);
            binding.recyclerThumbNail.setAnimation(status ? animSlideFromBottom : animSlideToBottom);
        }
    }

    /**
     * The layout flags are set before super.onCreate so the content is laid out behind the system
     * bars from the first pass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates and starts loading every ad before use. Each interstitial's close handler reloads
     * it, so the next tap finds a fresh ad.
     */
    private void initAd() {
        saveRewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        mShareRewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        saveRewardedAd.setRewardedVideoAdListener(this);
        mShareRewardedAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.sticker_click_interstitial));
        loadInterstitialAd();
        // After the sticker ad closes, the ad is reloaded and the sticker remembered in
        // onStickerClick is added.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
                addSticker(selectedStickerUrl);
            }
        });

        // The close handler below runs the action saved in pendingTaskType.
        saveInterstitial = new InterstitialAd(this);
        saveInterstitial.setAdUnitId(getString(R.string.save_interstitial));
        loadSaveInterstitial();
        saveInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // SHARE_FRAME means share and any other value means save. It is reset to -1
                // afterwards so a later close cannot repeat the action.
                if (pendingTaskType == Constants.CONSTANTS.SHARE_FRAME) {
                    doSaveImageOperation(false, true, false);
                } else {
                    doSaveImageOperation(true, false, false);
                }
                pendingTaskType = -1;
                loadSaveInterstitial();
            }
        });

    }

    /**
     * Each load uses a default AdRequest with no extra targeting.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void loadSaveInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        saveInterstitial.loadAd(adRequest);
    }

    /**
     * Both rewarded ads load here and are loaded again from onRewardedVideoAdClosed.
     */
    private void loadRewardedVideoAd() {
        saveRewardedAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
        mShareRewardedAd.loadAd("ca-app-pub-0000000000000000/1111111111",
                new AdRequest.Builder().build());
    }

    /**
     * Dispatches clicks on the toolbar buttons, the seek panels' done and cancel buttons and the
     * preview list toggles by view ID.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Save has no photo or permission check here. The button is only made visible after
            // photos are added.
            case R.id.imgSave:
                imageSaveConfirmationDialog.setBluredBackGround(binding.rltLayOuterContainer);
                imageSaveConfirmationDialog.show();
                imageSaveConfirmationDialog.setSaveView();
                imageSaveConfirmationDialog.setImageBitmap(getPreviewBitmap());
                break;
            case R.id.imgShare:
                viewType = Constants.CONSTANTS.NONE;
                refreshBottomView(viewType, -1);
                if (totalImageList.size() > 0) {
                    if (PermissionHelper.isWriteStoragePermissionGranted(this, REQUEST_WRITE_STORAGE_SHARE)) {
                        imageSaveConfirmationDialog.setBluredBackGround(binding.rltLayOuterContainer);
                        imageSaveConfirmationDialog.show();
                        imageSaveConfirmationDialog.setShareView();
                        imageSaveConfirmationDialog.setImageBitmap(getPreviewBitmap());
                    }
                } else {
                    Toast.makeText(this, getString(R.string.empty_image_error), Toast.LENGTH_SHORT).show();
                }
                break;
            // discardAction reverts the live preview. Opacity and frame opacity each have their
            // own discard because they keep separate pending values.
            case R.id.imgCancel:
                selectedImageview.discardAction();
                if (actionType == Constants.CONSTANTS.OPACITY) {
                    selectedImageview.discardOpacity();
                }
                if (actionType == Constants.CONSTANTS.FRAME_OPACITY) {
                    discardFrameOpacity();
                }
                viewType = Constants.CONSTANTS.NONE;
                refreshBottomView(viewType, -1);
                break;
            // Closing the overlay panel reverts the overlay preview and closes every panel.
            case R.id.imgCloseOverlay:
                selectedImageview.discardAction();
                viewType = Constants.CONSTANTS.NONE;
                refreshBottomView(viewType, -1);
                break;
            // Commits the adjustment selected in actionType, then closes all panels.
            case R.id.imgDone:
                switch (actionType) {
                    case Constants.CONSTANTS.BRIGHTNESS:
                        // Each case passes its live value in its own slot and NO_VALUE in the slots of
                        // the other two adjustments.
                        selectedImageview.applyAction(brightness, Constants.CONSTANTS.NO_VALUE, Constants.CONSTANTS.NO_VALUE);
                        break;
                    case Constants.CONSTANTS.CONTRAST:
                        selectedImageview.applyAction(Constants.CONSTANTS.NO_VALUE, contrast, Constants.CONSTANTS.NO_VALUE);
                        break;
                    case Constants.CONSTANTS.SATURATION:
                        selectedImageview.applyAction(Constants.CONSTANTS.NO_VALUE, Constants.CONSTANTS.NO_VALUE, saturation);
                        break;
                    case Constants.CONSTANTS.OPACITY:
                        selectedImageview.applyOpacity();
                        break;
                    case Constants.CONSTANTS.FRAME_OPACITY:
                        applyFrameOpacity();
                        break;
                }
                viewType = Constants.CONSTANTS.NONE;
                refreshBottomView(viewType, -1);
                break;
            // Commits the four overlay values last set by the seek bars.
            case R.id.imgDoneOverLay:
                selectedImageview.applyColorOverlay(colorOverlayDepth,
                        colorOverlayRed, colorOverlayGreen, colorOverlayBlue);
                viewType = Constants.CONSTANTS.NONE;
                refreshBottomView(viewType, -1);
                break;
            case R.id.imgHidePrevList:
                togglePrevImageList(false);
                break;
            case R.id.imgShowPrevList:
                togglePrevImageList(true);
                break;
        }
    }

    /**
     * Picks an animation only when visibility actually changes. A hidden list slides in from the
     * right when shown, and a visible list slides out to the right when hidden; otherwise no
     * animation is used.
     */
    private void togglePrevImageList(boolean status) {
        Animation animSlideToRight = AnimationUtils.loadAnimation(this,
                R.anim.item_animation_slide_to_right);
        Animation animSlideFromRight = AnimationUtils.loadAnimation(this,
                R.anim.item_animation_slide_from_right);
        if (binding.rltLayImageList.getVisibility() == View.GONE) {
            binding.rltLayImageList.setAnimation(status ? animSlideFromRight : null);

        } else {
            binding.rltLayImageList.setAnimation(status ? null : animSlideToRight);
        }
        binding.rltLayImageList.setVisibility(status ? View.VISIBLE : View.GONE);
        // The show-list button appears only when the list is hidden and at least one photo exists.
        binding.imgShowPrevList.setVisibility((!status && totalImageList.size() > 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Vertical counterpart of togglePrevImageList. It does nothing when the list is already in the
     * requested state.
     */
    private void showHidePrevImageList(boolean status) {
        Animation animSlideToBottom = AnimationUtils.loadAnimation(this, R.anim.item_animation_slide_to_bottom);
        Animation animSlideFromBottom = AnimationUtils.loadAnimation(this, R.anim.item_animation_slide_from_bottom);
        boolean isVisible = binding.rltLayImageList.getVisibility() == View.VISIBLE;
        if (status != isVisible) {
            binding.rltLayImageList.setAnimation(status ? animSlideFromBottom : animSlideToBottom);
            binding.rltLayImageList.setVisibility(status ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hides the list and always shows the show-list button, whatever the photo count.
     */
    private void hidePrevImageList() {
        binding.rltLayImageList.setVisibility(View.GONE);
        binding.imgShowPrevList.setVisibility(View.VISIBLE);
    }

    /**
     * The name is "JPEG_", a yyyyMMdd_HHmmss timestamp and "_". createTempFile adds unique
     * characters and ".jpg", so two shots in the same second still get distinct files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        Log.e("imageFile\u00a0error", imageFileName);
        // The file goes into the shared Pictures directory, not app-private storage.
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        Log.e("imageFile\u00a0error", storageDir.toString());
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        Log.e("imageFile\u00a0error", "image file " + image.toString());
        // Records the file and its path as side effects. The camera result handler and
        // galleryAddPic read them later.
        cameraPhotoFile = image;
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Builds a file URI from mCurrentPhotoPath, keeps it in contentUri for the camera result
     * handler, and asks the media scanner to index the photo.
     */
    private void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(mCurrentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        this.contentUri = contentUri;
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }


    /**
     * Renders the container for the confirmation dialog. RGB_565 uses 2 bytes per pixel instead of
     * 4, so a 1080 by 1440 container needs 3,110,400 bytes instead of 6,220,800. The container
     * must be laid out, because a width or height of 0 makes createBitmap throw.
     */
    private Bitmap getPreviewBitmap() {
        if (mCurrentEditTextView != null) mCurrentEditTextView.setInEdit(false);
        Prefs.saveBoolean(this, "pref_image_processed", true);
        // Sets the pref_image_processed flag each time a preview is built.
        Bitmap previewBitmap = Bitmap.createBitmap(binding.rltLayFrameContainer.getWidth(),
                binding.rltLayFrameContainer.getHeight(), Bitmap.Config.RGB_565);
        Canvas previewCanvas = new Canvas(previewBitmap);
        binding.rltLayFrameContainer.draw(previewCanvas);
        return previewBitmap;
    }

    /**
     * Makes the full-quality render and sends it to exactly one target, chosen by the flags.
     * setWallpaper wins; otherwise the image is written to storage, indexed, and shared as well
     * when share is true.
     */
    private void doSaveImageOperation(boolean save, boolean share, boolean setWallpaper) {
        // Both the bubble and the sticker leave edit mode first so their edit state is not drawn
        // into the image.
        if (mCurrentEditTextView != null) mCurrentEditTextView.setInEdit(false);
        if (mCurrentView != null) mCurrentView.setInEdit(false);
        Prefs.saveBoolean(this, "pref_image_processed", true);
        // ARGB_8888 keeps full color for the saved output, unlike the RGB_565 preview.
        Bitmap photoBitmap = Bitmap.createBitmap(binding.rltLayFrameContainer.getWidth(),
                binding.rltLayFrameContainer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas photoRootCanvas = new Canvas(photoBitmap);
        binding.rltLayFrameContainer.draw(photoRootCanvas);
        if (setWallpaper) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
            // Suggests the screen's pixel size to the wallpaper manager before setting the bitmap.
            // A failed set shows a toast and nothing else runs.
            wallpaperManager.suggestDesiredDimensions(width, height);
            try {
                wallpaperManager.setBitmap(photoBitmap);
            } catch (IOException e) {
                Toast.makeText(this, "Some error occurred. Please try again.", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            // Files go to a saved_images folder under the external storage root. Read-only or
            // missing storage shows a toast and returns before any write.
            if (AppCommons.isExternalStorageWritable()) {
                String ExternalStorageDirectoryPath = Environment
                        .getExternalStorageDirectory()
                        .toString();
                String targetPath = ExternalStorageDirectoryPath
                        + "/saved_images";
                File targetDirectory = new File(targetPath);
                // mkdirs creates the folder on first use and leaves an existing one in place.
                targetDirectory.mkdirs();
                Random rand = new Random();
                // Names are "Image-" plus 0..9999 plus ".jpg", for example Image-4821.jpg. A name
                // already taken by an earlier save is drawn again, so no saved image is replaced.
                String imageName = "Image-" +
                        rand.nextInt(10000) + ".jpg";
                savedImageFile = new File(targetDirectory, imageName);
                // Redraws the name until it is unused. With 10000 possible names, the loop keeps
                // drawing more often as the folder fills.
                while (savedImageFile.exists())
                    savedImageFile = new File(targetDirectory, "Image-" + rand.nextInt(10000) + ".jpg");
                try {
                    FileOutputStream out = new FileOutputStream(savedImageFile);
                    // JPEG at quality 100. The stream is flushed and closed only on success; on
                    // any exception a toast is shown and nothing is scanned or shared.
                    photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    Toast.makeText(this, "Image is saved", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Some error occurred. Please try again.", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (AppCommons.isExternalStorageReadable()) {
                //only readable
                Toast.makeText(this, "you can only see the images ", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // not accessible
                Toast.makeText(this, "you can not save on your sdcard", Toast.LENGTH_SHORT).show();
                return;
            }

            // Reached only after a successful write, because each failure path returns first.
            refreshGallery();
            if (share) {
                shareFile();
            }
        }
    }

    /**
     * Scans with a plain file URI, but stores a FileProvider content URI for sharing, since file
     * URIs passed to other apps throw on API 24 and later.
     */
    private void refreshGallery() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri fileUri = Uri.fromFile(savedImageFile);
        // The authority must match the provider declared in the manifest, or getUriForFile throws.
        this.contentUri = FileProvider.getUriForFile(this,
                "com.renlavik.photo.frame.provider", savedImageFile);
        mediaScanIntent.setData(fileUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Shares the JPEG behind contentUri, which refreshGallery set right after the latest save.
     */
    private void shareFile() {
        if (savedImageFile != null) {
            Intent shareIntent = new Intent();
            shareIntent.setType("image/jpeg");
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

            // The chooser starts only when some app can receive the intent, so a device with no
            // share target does nothing instead of throwing.
            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_image_text)));
            }
        } else {
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Adds a text bubble for the latest TextMessageModel at full width and reqHeight, records it
     * in mViews and makes it the one being edited.
     */
    private void addBubble() {

        final BubbleTextView bubbleTextView = new BubbleTextView(this, Color.WHITE, Color.TRANSPARENT);
        bubbleTextView.setImageResource(R.mipmap.bubble_7_rb, textMessageModel);
        bubbleTextView.setOperationListener(new BubbleTextView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Delete removes the bubble from both the stacking list and the container, keeping
                // the two in step.
                mViews.remove(bubbleTextView);
                binding.rltLayFrameContainer.removeView(bubbleTextView);
            }

            @Override
            public void onEdit(BubbleTextView bubbleTextView) {
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                mCurrentEditTextView.setInEdit(false);
                mCurrentEditTextView = bubbleTextView;
                mCurrentEditTextView.setInEdit(true);
            }

            @Override
            public void onClick(BubbleTextView bubbleTextView) {

            }

            @Override
            public void onTop(BubbleTextView bubbleTextView) {
                // Only the order in mViews changes here. A bubble that is already last returns
                // without change.
                int position = mViews.indexOf(bubbleTextView);
                if (position == mViews.size() - 1) {
                    return;
                }
                BubbleTextView textView = (BubbleTextView) mViews.remove(position);
                mViews.add(mViews.size(), textView);
            }

            @Override
            public void onOutSideClick() {
                mCurrentEditTextView.setInEdit(false);
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                reqHeight);
        // The bubble is added after the photos, so it sits above them in child order.
        binding.rltLayFrameContainer.addView(bubbleTextView, params);
        mViews.add(bubbleTextView);
        setCurrentEdit(bubbleTextView);
        // A translationZ of 3 puts the bubble above the frame, which uses 2.
        ViewCompat.setTranslationZ(bubbleTextView, 3);

    }


    /**
     * Downloads the sticker as a bitmap with Glide and then hands it to the Bitmap overload.
     * Nothing is added if the load fails, since the target only acts on success.
     */
    private void addSticker(String stickerUrl) {
        Glide.with(this)
                .asBitmap()
                .load(stickerUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        addSticker(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Builds a sticker view around the bitmap with the same delete, edit, top and outside-click
     * handling as text bubbles, then places it at translationZ 3 above the frame.
     */
    private void addSticker(Bitmap icon) {
        final StickerView stickerView = new StickerView(this);
        stickerView.setBitmap(icon);
        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(stickerView);
                binding.rltLayFrameContainer.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                if (mCurrentEditTextView != null) {
                    mCurrentEditTextView.setInEdit(false);
                }
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                StickerView sticker = (StickerView) mViews.remove(position);
                mViews.add(mViews.size(), sticker);
            }

            @Override
            public void onOutSideClick() {
                mCurrentView.setInEdit(false);
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                reqHeight);
        binding.rltLayFrameContainer.addView(stickerView, params);
        mViews.add(stickerView);
        setCurrentEdit(stickerView);
        ViewCompat.setTranslationZ(stickerView, 3);

    }

    /**
     * Both kinds of overlay leave edit mode before the new sticker enters it, so only one item at
     * a time shows its edit state.
     */
    private void setCurrentEdit(StickerView stickerView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        if (mCurrentEditTextView != null) {
            mCurrentEditTextView.setInEdit(false);
        }
        mCurrentView = stickerView;
        stickerView.setInEdit(true);
    }

    /**
     * Same rule as the sticker overload: clear both, then mark the bubble.
     */
    private void setCurrentEdit(BubbleTextView bubbleTextView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        if (mCurrentEditTextView != null) {
            mCurrentEditTextView.setInEdit(false);
        }
        mCurrentEditTextView = bubbleTextView;
        mCurrentEditTextView.setInEdit(true);
    }


    /**
     * A touch on a photo makes it the edit target for the next tool.
     */
    @Override
    public void onImageEdit(NRJTouchableImageview imageview) {
        Log.e("hello", "onImageEdit called");
        selectedImageview = imageview;
    }

    /**
     * Lists the bottom items in display order. Only "Add Photo" starts selected.
     */
    private ArrayList<BottomItemModel> getDetailBottomItems() {
        ArrayList<BottomItemModel> list = new ArrayList<>();
        BottomItemModel item = new BottomItemModel(R.drawable.ic_add_a_photo, "Add Photo");
        item.setSelected(true);
        list.add(item);
        list.add(new BottomItemModel(R.drawable.ic_tune, "Filter"));
        list.add(new BottomItemModel(R.drawable.ic_brightness, "Brightness"));
        list.add(new BottomItemModel(R.drawable.ic_contrast, "Contrast"));
        list.add(new BottomItemModel(R.drawable.ic_saturation, "Saturation"));
        list.add(new BottomItemModel(R.drawable.ic_color_overlay, "Color Over"));
        list.add(new BottomItemModel(R.drawable.ic_opacity, "Opacity"));
        list.add(new BottomItemModel(R.drawable.ic_frame_trans, "Frame Trans"));
        list.add(new BottomItemModel(R.drawable.ic_flip, "Flip"));
        list.add(new BottomItemModel(R.drawable.ic_crop, "Crop"));
        list.add(new BottomItemModel(R.drawable.ic_sticker, "Sticker"));
        list.add(new BottomItemModel(R.drawable.ic_add_text, "Add Text"));
        list.add(new BottomItemModel(R.drawable.ic_wallpaper, "Wallpaper"));
        return list;
    }

    /**
     * Maps seek positions to adjustment values and previews them on the selected photo. In
     * MULTIPLE_SEEK_VIEW the seek bar ID picks the overlay channel; otherwise actionType picks the
     * adjustment.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (viewType == Constants.CONSTANTS.MULTIPLE_SEEK_VIEW) {
            switch (seekBar.getId()) {
                case R.id.seekBarRed:
                    // A channel at progress 40 becomes 0.4.
                    colorOverlayRed = progress / 100f;
                    selectedImageview.processColorOverlay(colorOverlayDepth,
                            colorOverlayRed, colorOverlayGreen, colorOverlayBlue);
                    break;
                case R.id.seekBarDepth:
                    // Depth maps 0..100 to 0..255, so progress 50 gives (int) (0.5 * 255) = 127.
                    colorOverlayDepth = (int) ((progress / 100f) * 255f);
                    selectedImageview.processColorOverlay(colorOverlayDepth,
                            colorOverlayRed, colorOverlayGreen, colorOverlayBlue);
                    break;
                case R.id.seekBarGreen:
                    colorOverlayGreen = progress / 100f;
                    selectedImageview.processColorOverlay(colorOverlayDepth,
                            colorOverlayRed, colorOverlayGreen, colorOverlayBlue);
                    break;
                case R.id.seekBarBlue:
                    colorOverlayBlue = progress / 100f;
                    selectedImageview.processColorOverlay(colorOverlayDepth,
                            colorOverlayRed, colorOverlayGreen, colorOverlayBlue);
                    break;

            }
        } else switch (actionType) {
            case Constants.CONSTANTS.BRIGHTNESS:
                brightness = progress;
                selectedImageview.processBrightness(progress);
                break;
            case Constants.CONSTANTS.CONTRAST:
                // Contrast runs from 1.0 at progress 0 to 2.0 at 100, so progress 30 gives 1.3.
                contrast = (progress / 100f) + 1;
                selectedImageview.processContrast(contrast);
                break;
            case Constants.CONSTANTS.SATURATION:
                // Saturation maps 0..100 to 0..2.0, with 50 giving the neutral 1.0.
                saturation = progress / 50f;
                selectedImageview.processSaturation(saturation);
                break;
            case Constants.CONSTANTS.OPACITY:
                // Opacity 75 becomes 0.75 and is previewed only, until Done calls applyOpacity.
                opacity = progress / 100f;
                selectedImageview.processOpacity(opacity);
                break;
            case Constants.CONSTANTS.FRAME_OPACITY:
                // Frame opacity 60 previews an alpha of 0.6 without committing it.
                processFrameOpacity(progress / 100f);
                break;
        }
    }

    /**
     * Required by SeekBar.OnSeekBarChangeListener; all work happens in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Slides the single seek panel in only when it is hidden, so repeat calls do not restart the
     * animation.
     */
    private void showSingleSeekView() {
        if (binding.laySingleSeek.rltLaySingleSeek.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(this,
                    R.anim.item_animation_slide_from_bottom);
            binding.laySingleSeek.rltLaySingleSeek.setVisibility(View.VISIBLE);
            binding.laySingleSeek.rltLaySingleSeek.setAnimation(animation);
        }
    }

    private void hideSingleSeekView() {
        if (binding.laySingleSeek.rltLaySingleSeek.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this,
                    R.anim.item_animation_slide_to_bottom);
            binding.laySingleSeek.rltLaySingleSeek.setVisibility(View.GONE);
            binding.laySingleSeek.rltLaySingleSeek.setAnimation(animation);
        }
    }

    /**
     * Opens the overlay panel and loads the photo's stored overlay values, only on the
     * hidden-to-visible change.
     */
    private void showMultipleSeekView() {
        if (binding.layMultipleSeek.rltLayMultipleSeek.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(this,
                    R.anim.item_animation_slide_from_bottom);
            binding.layMultipleSeek.rltLayMultipleSeek.setVisibility(View.VISIBLE);
            binding.layMultipleSeek.rltLayMultipleSeek.setAnimation(animation);
            binding.imgShowPrevList.setVisibility(View.GONE);
            // setValues takes the multiple-seek branch because viewType is already
            // MULTIPLE_SEEK_VIEW when this runs.
            setValues(Constants.CONSTANTS.MULTIPLE_SEEK_VIEW);
        }
    }

    private void hideMultipleSeekView() {
        if (binding.layMultipleSeek.rltLayMultipleSeek.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this,
                    R.anim.item_animation_slide_to_bottom);
            binding.layMultipleSeek.rltLayMultipleSeek.setVisibility(View.GONE);
            binding.layMultipleSeek.rltLayMultipleSeek.setAnimation(animation);
        }
    }

    /**
     * Opens the sticker pager over a blurred snapshot of the frame area, only when the pager is
     * hidden.
     */
    private void showStickerView() {
        if (binding.pager.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(this,
                    R.anim.item_animation_slide_from_bottom);
            binding.pager.setVisibility(View.VISIBLE);
            binding.pager.setAnimation(animation);
            Bitmap bluredImage;
            // The snapshot is taken before the pager draws over the frame area.
            Bitmap bitmap = BitmapUtil.getBitmapFromView(binding.rltLayOuterFrameContainer);
            RenderScript renderScript = RenderScript.create(this);
            // Blurs with radius 25. A null result falls back to the translucent gradient.
            bluredImage = new BlurProcessor(renderScript)
                    .blur(bitmap, 25f, 1);
            // The RenderScript context is released right after the blur.
            renderScript.destroy();
            if (bluredImage != null) {
                binding.pager.setBackground(new BitmapDrawable(getResources(), bluredImage));
            } else {
                binding.pager.setBackground(DrawableUtil.getBackgroundDrawable(trans40Colors, null));
            }
        }
    }

    private void hideStickerView() {
        if (binding.pager.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this,
                    R.anim.item_animation_slide_to_bottom);
            binding.pager.setVisibility(View.GONE);
            binding.pager.setAnimation(animation);
        }
    }

    /**
     * Shows the panel for state and hides all the others. type is only read by SINGLE_SEEK_VIEW.
     * An unknown state changes nothing.
     */
    private void refreshBottomView(int state, int type) {
        switch (state) {
            case Constants.CONSTANTS.FILTER_VIEW:
                toggleFilterView();
                hideStickerView();
                hideMultipleSeekView();
                showHidePrevImageList(false);
                hideSingleSeekView();
                break;
            // The single seek panel is not hidden here, so doSingleSeekOperation can tell whether
            // it was already open and toggle it.
            case Constants.CONSTANTS.SINGLE_SEEK_VIEW:
                hideFilterView();
                hideMultipleSeekView();
                hideStickerView();
                showHidePrevImageList(false);
                doSingleSeekOperation(type);
                break;
            case Constants.CONSTANTS.MULTIPLE_SEEK_VIEW:
                hideFilterView();
                hideStickerView();
                showHidePrevImageList(false);
                hideSingleSeekView();
                showMultipleSeekView();
                break;
            case Constants.CONSTANTS.STICKER_VIEW:
                hideFilterView();
                showStickerView();
                hideMultipleSeekView();
                showHidePrevImageList(false);
                hideSingleSeekView();
                break;
            // Closes every tool panel and shows the preview list when photos exist; otherwise it
            // keeps the list hidden.
            case Constants.CONSTANTS.IMAGE_LIST:
                hideFilterView();
                hideStickerView();
                hideMultipleSeekView();
                hideSingleSeekView();
                if (totalImageList.size() > 0) {
                    togglePrevImageList(true);
                } else {
                    showHidePrevImageList(false);
                }
                break;
            // NONE closes every panel and the preview list. The show-list button then appears if
            // photos exist.
            case Constants.CONSTANTS.NONE:
                hideFilterView();
                hideStickerView();
                hideMultipleSeekView();
                hideSingleSeekView();
                togglePrevImageList(false);
                break;
        }
    }

    /**
     * Previews the frame alpha without changing the committed frameOpacity.
     */
    private void processFrameOpacity(float value) {
        tempFrameOpacity = value;
        binding.imgFrame.setAlpha(tempFrameOpacity);
    }

    /**
     * Commits the previewed alpha.
     */
    private void applyFrameOpacity() {
        frameOpacity = tempFrameOpacity;
        binding.imgFrame.setAlpha(frameOpacity);
    }

    /**
     * Restores the last committed alpha, undoing any preview.
     */
    private void discardFrameOpacity() {
        binding.imgFrame.setAlpha(frameOpacity);
    }

    /**
     * Network callbacks required by NetworkActivity. The frame screen makes no API calls, so each
     * body is empty.
     */
    @Override
    public void hitApi(int requestCode) {

    }

    @Override
    public void onApiException(Throwable throwable, int requestCode) {

    }

    @Override
    public <D> void onApiSuccess(GenericResponseModel<D> response, int requestCode) {

    }

    @Override
    public <D> void onApiFail(GenericResponseModel<D> errorResponse, int requestCode) {

    }

    /**
     * Rewarded ad events other than close need no handling here.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * Runs the pending share or save when a rewarded video closes, clears the pending task, and
     * reloads both rewarded ads.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        if (pendingTaskType == Constants.CONSTANTS.SHARE_FRAME) {
            doSaveImageOperation(false, true, false);
        } else {
            doSaveImageOperation(true, false, false);
        }
        pendingTaskType = -1;
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Closes all panels, then adds the sticker. Coins default to 5, so the first five picks each
     * spend one coin and add the sticker directly.
     */
    @Override
    public void onStickerClick(String stickerUrl) {
        selectedStickerUrl = stickerUrl;
        viewType = Constants.CONSTANTS.NONE;
        refreshBottomView(viewType, -1);
        // At 0 coins a loaded interstitial is shown and 5 coins are credited, and the sticker is
        // added when the ad closes.
        if (Prefs.getInt(this, "pref_coins", 5) > 0) {
            Prefs.saveInt(this, "pref_coins", Prefs.getInt(this, "pref_coins", 5) - 1);
            addSticker(stickerUrl);
        } else if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            Prefs.saveInt(this, "pref_coins", Prefs.getInt(this, "pref_coins", 0) + 5);
        } else {
            // With no coins and no loaded ad, the sticker is still added and the coin count is
            // left unchanged.
            addSticker(stickerUrl);
        }
    }
}
