/*
 * Gives typed access to the nine named views of R.layout.activity_main, with the root DrawerLayout
 * among them as dw. The constructor only copies the views its subclass hands in. The static
 * inflate and bind overloads each end in ViewDataBinding, passing R.layout.activity_main and
 * either the caller's component or DataBindingUtil.getDefaultComponent(). The overloads marked
 * Deprecated are the ones that take an explicit component.
 */
package com.prirara.widgets.themes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.prirara.widgets.themes.R;
import com.prirara.widgets.themes.views.RoundFrameLayout;

/**
 * Binding for R.layout.activity_main; its fields are set once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * The root view: the subclass passes slot 0 of its bindings array, which mapBindings fills with
   * the root.
   */
  @NonNull
  public final DrawerLayout dw;

  @NonNull
  public final TextView free;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView ref;

  @NonNull
  public final ImageView set;

  @NonNull
  public final RoundFrameLayout start;

  @NonNull
  public final TextView version;

  @NonNull
  public final VideoView video;

  /**
   * Views arrive in field order, which is alphabetical by name, not in the slot order the subclass
   * uses to find them.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, DrawerLayout dw, TextView free, TextView login, TextView ref, ImageView set,
      RoundFrameLayout start, TextView version, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dw = dw;
    this.free = free;
    this.login = login;
    this.ref = ref;
    this.set = set;
    this.start = start;
    this.version = version;
    this.video = video;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and with attachToRoot true the inflated layout is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent view, so the root gets no layout params derived from a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_main layout, because the lookup is keyed
    // on that layout id and the result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
