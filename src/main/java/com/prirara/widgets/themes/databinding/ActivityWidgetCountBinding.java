/*
 * Types R.layout.activity_widget_count as a binding with nine named views: close, free, the
 * loading ProgressBar, four TextViews (mill1, mill2, second1 and second2), start, and the
 * VideoView. The constructor only stores the views its subclass passes in. The static inflate and
 * bind overloads all end in ViewDataBinding with this layout id and a component, either the
 * caller's or DataBindingUtil.getDefaultComponent().
 */
package com.prirara.widgets.themes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirara.widgets.themes.R;
import com.prirara.widgets.themes.views.RoundFrameLayout;

/**
 * Binding for R.layout.activity_widget_count; its fields are set once in the constructor.
 */
public abstract class ActivityWidgetCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView free;

  @NonNull
  public final ProgressBar loading;

  /**
   * Comes from R.id.mill_1; the underscore in the id is dropped from the field name, and mill2,
   * second1 and second2 come from mill_2, second_1 and second_2 the same way.
   */
  @NonNull
  public final TextView mill1;

  @NonNull
  public final TextView mill2;

  @NonNull
  public final TextView second1;

  @NonNull
  public final TextView second2;

  @NonNull
  public final RoundFrameLayout start;

  @NonNull
  public final VideoView video;

  /**
   * Views arrive in alphabetical field order, not in the slot order of the subclass's id map.
   */
  protected ActivityWidgetCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView free, ProgressBar loading, TextView mill1, TextView mill2,
      TextView second1, TextView second2, RoundFrameLayout start, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.free = free;
    this.loading = loading;
    this.mill1 = mill1;
    this.mill2 = mill2;
    this.second1 = second1;
    this.second2 = second2;
    this.start = start;
    this.video = video;
  }

  @NonNull
  public static ActivityWidgetCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot true adds the inflated layout to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWidgetCountBinding>inflateInternal(inflater, R.layout.activity_widget_count, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWidgetCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<ActivityWidgetCountBinding>inflateInternal(inflater, R.layout.activity_widget_count, null, false, component);
  }

  public static ActivityWidgetCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWidgetCountBinding)bind(component, view, R.layout.activity_widget_count);
  }
}
