/*
 * Inflates or binds R.layout.activity_google_back and returns it typed as
 * ActivityGoogleBackBinding, with no view fields beyond the root that ViewDataBinding already
 * holds. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload ends in ViewDataBinding's static bind. Each one passes either the caller's
 * component or DataBindingUtil.getDefaultComponent(). The class is abstract, so the instance that
 * callers get is a subclass.
 */
package com.prirara.widgets.themes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirara.widgets.themes.R;

/**
 * Binding for R.layout.activity_google_back; the layout has no id-bearing views, so no fields.
 */
public abstract class ActivityGoogleBackBinding extends ViewDataBinding {
  /**
   * Protected so that only subclasses construct it; the local field count is the number of
   * observables the subclass watches.
   */
  protected ActivityGoogleBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGoogleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleBackBinding>inflateInternal(inflater, R.layout.activity_google_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoogleBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityGoogleBackBinding>inflateInternal(inflater, R.layout.activity_google_back, null, false, component);
  }

  public static ActivityGoogleBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoogleBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoogleBackBinding)bind(component, view, R.layout.activity_google_back);
  }
}
