package com.renlavik.photo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.custom_view.BouncingImage;
import com.renlavik.photo.frame.custom_view.ImageListPreview;
import com.renlavik.photo.frame.custom_view.NRJTextView;
import com.renlavik.photo.frame.custom_view.ThumbnailRecyclerview;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_frame_detail. It holds twenty views plus two nested seek bar bindings.
 * recyclerThumbNail is the filter strip, and it needs init before setImageForFilter.
 */
public abstract class ActivityFrameDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final ImageView imgHidePrevList;

  @NonNull
  public final BouncingImage imgMoneyBag;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShowPrevList;

  /**
   * An included layout, held as its own binding rather than as a view.
   */
  @NonNull
  public final MultipleSeekbarLayoutBinding layMultipleSeek;

  @NonNull
  public final SingleSeekbarLayoutBinding laySingleSeek;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView recyclerBottomNav;

  @NonNull
  public final ImageListPreview recyclerImagePrev;

  @NonNull
  public final ThumbnailRecyclerview recyclerThumbNail;

  @NonNull
  public final RelativeLayout rltLayFrameContainer;

  @NonNull
  public final RelativeLayout rltLayImageList;

  @NonNull
  public final RelativeLayout rltLayOuterContainer;

  @NonNull
  public final RelativeLayout rltLayOuterFrameContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NRJTextView txtCoin;

  @NonNull
  public final NRJTextView txtLoading;

  @NonNull
  public final View viewShadow;

  /**
   * Views arrive in alphabetical order of their ids, not in layout order. Callers must keep
   * argument positions in step with this list.
   */
  protected ActivityFrameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView imgFrame, ImageView imgHidePrevList,
      BouncingImage imgMoneyBag, ImageView imgSave, ImageView imgShare, ImageView imgShowPrevList,
      MultipleSeekbarLayoutBinding layMultipleSeek, SingleSeekbarLayoutBinding laySingleSeek,
      ViewPager pager, RecyclerView recyclerBottomNav, ImageListPreview recyclerImagePrev,
      ThumbnailRecyclerview recyclerThumbNail, RelativeLayout rltLayFrameContainer,
      RelativeLayout rltLayImageList, RelativeLayout rltLayOuterContainer,
      RelativeLayout rltLayOuterFrameContainer, TabLayout tabLayout, Toolbar toolbar,
      NRJTextView txtCoin, NRJTextView txtLoading, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imgFrame = imgFrame;
    this.imgHidePrevList = imgHidePrevList;
    this.imgMoneyBag = imgMoneyBag;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.imgShowPrevList = imgShowPrevList;
    this.layMultipleSeek = layMultipleSeek;
    // Each included binding is registered right after its field is set, so this binding becomes
    // its container.
    setContainedBinding(this.layMultipleSeek);
    this.laySingleSeek = laySingleSeek;
    setContainedBinding(this.laySingleSeek);
    this.pager = pager;
    this.recyclerBottomNav = recyclerBottomNav;
    this.recyclerImagePrev = recyclerImagePrev;
    this.recyclerThumbNail = recyclerThumbNail;
    this.rltLayFrameContainer = rltLayFrameContainer;
    this.rltLayImageList = rltLayImageList;
    this.rltLayOuterContainer = rltLayOuterContainer;
    this.rltLayOuterFrameContainer = rltLayOuterFrameContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtCoin = txtCoin;
    this.txtLoading = txtLoading;
    this.viewShadow = viewShadow;
  }

  /**
   * Inflates with the default binding component. root and attachToRoot act as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityFrameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile errors when user don't have data binding enabled in their project.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for this method
   * parameter to be type-safe. This is already generated for base module and all dynamic feature
   * modules, but for other libraries that generate this class, they will only generate
   * the correct inflate method after a rebuild.
   */
  @NonNull
  @Deprecated
  public static ActivityFrameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrameDetailBinding>inflateInternal(inflater, R.layout.activity_frame_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and no parent layout params apply.
   */
  @NonNull
  public static ActivityFrameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile errors when user don't have data binding enabled in their project.
   * Use {@link #inflate(LayoutInflater)} for this method
   * parameter to be type-safe.This is already generated for base module and all dynamic feature
   * modules, but for other libraries that generate this class, they will only generate
   * the correct inflate method after a rebuild.
   */
  @NonNull
  @Deprecated
  public static ActivityFrameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFrameDetailBinding>inflateInternal(inflater, R.layout.activity_frame_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_frame_detail layout. Uses the default
   * binding component.
   */
  public static ActivityFrameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile errors when user don't have data binding enabled in their project.
   * Use {@link #bind(View)} for this method parameter to be type-safe.This is already generated 
   * for base module and all dynamic feature modules, but for other libraries that generate 
   * this class, they will only generate the correct bind method after a rebuild.
   */
  @Deprecated
  public static ActivityFrameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFrameDetailBinding)bind(component, view, R.layout.activity_frame_detail);
  }
}
