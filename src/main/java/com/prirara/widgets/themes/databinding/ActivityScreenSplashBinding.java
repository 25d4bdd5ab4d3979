/*
 * Exposes the logo and title views of R.layout.activity_screen_splash through a binding typed for
 * that layout. The constructor stores the two views its subclass passes in. The inflate overloads
 * reach ViewDataBinding.inflateInternal and the bind overloads reach its static bind. Each passes
 * the given component, or DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.prirara.widgets.themes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirara.widgets.themes.R;

/**
 * Binding for R.layout.activity_screen_splash; its fields are set once in the constructor.
 */
public abstract class ActivityScreenSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  /**
   * The root, a LinearLayout in the subclass, is not passed here; it stays reachable through
   * getRoot().
   */
  protected ActivityScreenSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.title = title;
  }

  @NonNull
  public static ActivityScreenSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; a non-null root also supplies
    // its layout params.
    return ViewDataBinding.<ActivityScreenSplashBinding>inflateInternal(inflater, R.layout.activity_screen_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: no parent view and attachToRoot false.
    return ViewDataBinding.<ActivityScreenSplashBinding>inflateInternal(inflater, R.layout.activity_screen_splash, null, false, component);
  }

  public static ActivityScreenSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_screen_splash, looked up by that layout id.
    return (ActivityScreenSplashBinding)bind(component, view, R.layout.activity_screen_splash);
  }
}
