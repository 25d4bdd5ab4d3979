/*
 * Declares the typed view holder for the dialog_count_trail layout. It holds ten non-null view
 * references fixed by the constructor, plus static factories that inflate the layout or bind an
 * existing view. All of them delegate to the data-binding library, which creates the concrete
 * subclass.
 */
package com.prirara.widgets.themes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirara.widgets.themes.R;
import com.prirara.widgets.themes.views.RoundFrameLayout;

/**
 * Abstract: the generated subclass passes in the views from the inflated tree, so instances come
 * only from inflate or bind.
 */
public abstract class DialogCountTrailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView colorTitle;

  @NonNull
  public final LinearLayout count;

  @NonNull
  public final TextView free;

  @NonNull
  public final TextView mainSay;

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

  protected DialogCountTrailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView colorTitle, LinearLayout count, TextView free, TextView mainSay,
      TextView mill1, TextView mill2, TextView second1, TextView second2,
      RoundFrameLayout start) {
    // Superclass setup comes first; the ten fields are then assigned in declaration order and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.colorTitle = colorTitle;
    this.count = count;
    this.free = free;
    this.mainSay = mainSay;
    this.mill1 = mill1;
    this.mill2 = mill2;
    this.second1 = second1;
    this.second2 = second2;
    this.start = start;
  }

  /**
   * Delegates with the default binding component; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogCountTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCountTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountTrailBinding>inflateInternal(inflater, R.layout.dialog_count_trail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountTrailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCountTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a window or
    // hierarchy.
    return ViewDataBinding.<DialogCountTrailBinding>inflateInternal(inflater, R.layout.dialog_count_trail, null, false, component);
  }

  public static DialogCountTrailBinding bind(@NonNull View view) {
    // Default-component variant of the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountTrailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_count_trail layout; the cast relies on the library
    // returning this layout's binding.
    return (DialogCountTrailBinding)bind(component, view, R.layout.dialog_count_trail);
  }
}
