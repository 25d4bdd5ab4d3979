/*
 * Declares the typed view holder for the activity_widget_list layout. It holds ten non-null view
 * references, set once by the constructor. Static factories either inflate the layout or bind an
 * existing view, and each path ends in the data-binding library's inflateInternal or bind, which
 * builds the concrete subclass.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prirara.widgets.themes.R;
import com.prirara.widgets.themes.views.RoundFrameLayout;

/**
 * Abstract because data binding supplies the subclass that maps the inflated views into these
 * fields, so callers obtain instances only through inflate or bind.
 */
public abstract class ActivityWidgetListBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dw;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView ref;

  @NonNull
  public final RoundFrameLayout selectOrAdd;

  @NonNull
  public final ImageView set;

  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageView topbg;

  @NonNull
  public final TextView version;

  protected ActivityWidgetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dw, RecyclerView list, TextView login, ImageView logo, TextView ref,
      RoundFrameLayout selectOrAdd, ImageView set, ImageView title, ImageView topbg,
      TextView version) {
    // The superclass must be set up first; after that the view fields are plain final references
    // with no further setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.dw = dw;
    this.list = list;
    this.login = login;
    this.logo = logo;
    this.ref = ref;
    this.selectOrAdd = selectOrAdd;
    this.set = set;
    this.title = title;
    this.topbg = topbg;
    this.version = version;
  }

  /**
   * Uses the process-wide default binding component; attachToRoot true adds the inflated tree to
   * root, while false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWidgetListBinding>inflateInternal(inflater, R.layout.activity_widget_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityWidgetListBinding>inflateInternal(inflater, R.layout.activity_widget_list, null, false, component);
  }

  public static ActivityWidgetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_widget_list layout, because the cast assumes the
    // library returns this layout's binding.
    return (ActivityWidgetListBinding)bind(component, view, R.layout.activity_widget_list);
  }
}
