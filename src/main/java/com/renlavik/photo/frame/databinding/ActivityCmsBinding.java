package com.renlavik.photo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;

/**
 * Binding for R.layout.activity_cms. It exposes the view with id toolbar.
 */
public abstract class ActivityCmsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ActivityCmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Inflates with the default binding component. root and attachToRoot act as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCmsBinding>inflateInternal(inflater, R.layout.activity_cms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The root is not attached, and no parent layout params apply.
   */
  @NonNull
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCmsBinding>inflateInternal(inflater, R.layout.activity_cms, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_cms layout. Uses the default binding
   * component.
   */
  public static ActivityCmsBinding bind(@NonNull View view) {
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
  public static ActivityCmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCmsBinding)bind(component, view, R.layout.activity_cms);
  }
}
