package com.renlavik.photo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.photo.frame.R;
import com.google.android.material.appbar.AppBarLayout;
import com.isseiaoki.simplecropview.CropImageView;

/**
 * Binding for activity_crop. It holds one final field per view with an id: app bar, toolbar, crop
 * view, imgCrop, shadow view and the crop mode list.
 */
public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final RecyclerView recyclerCropMode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewShadow;

  /**
   * Parameter order here is alphabetical, not slot order. The Impl constructor passes each slot to
   * the parameter of matching type.
   */
  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CropImageView cropImageView, ImageView imgCrop,
      RecyclerView recyclerCropMode, Toolbar toolbar, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cropImageView = cropImageView;
    this.imgCrop = imgCrop;
    this.recyclerCropMode = recyclerCropMode;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
  }

  /**
   * Inflates with the default binding component. root and attachToRoot act as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and no parent layout params apply.
   */
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_crop layout. Uses the default binding
   * component.
   */
  public static ActivityCropBinding bind(@NonNull View view) {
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
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}
