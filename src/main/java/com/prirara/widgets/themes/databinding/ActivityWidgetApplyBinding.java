/*
 * Wraps R.layout.activity_widget_apply in a binding whose fields are the apply RoundFrameLayout,
 * the preview image and the title. Callers either inflate the layout or bind a view already
 * inflated from it. Inflate uses the default component unless the caller names one. Both paths end
 * in ViewDataBinding with this layout id, and the abstract type lets callers hold the binding
 * without knowing its concrete class.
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
import com.prirara.widgets.themes.views.RoundFrameLayout;

/**
 * Binding for R.layout.activity_widget_apply; its fields are set once in the constructor.
 */
public abstract class ActivityWidgetApplyBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout apply;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical order (apply, preview, title), matching the field order rather
   * than the slot order.
   */
  protected ActivityWidgetApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout apply, ImageView preview, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.preview = preview;
    this.title = title;
  }

  @NonNull
  public static ActivityWidgetApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params, and attachToRoot true also adds the layout to it.
    return ViewDataBinding.<ActivityWidgetApplyBinding>inflateInternal(inflater, R.layout.activity_widget_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWidgetApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWidgetApplyBinding>inflateInternal(inflater, R.layout.activity_widget_apply, null, false, component);
  }

  public static ActivityWidgetApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout id, so the view has to come from activity_widget_apply.
    return (ActivityWidgetApplyBinding)bind(component, view, R.layout.activity_widget_apply);
  }
}
