/*
 * Turns a layout resource id and its root view into the matching binding object for seven layouts,
 * and maps the other way from a view tag string back to a layout resource id. getDataBinder
 * converts the resource id into a local code from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the view's tag equals the expected "layout/<name>_0" string before building the
 * binding. getLayoutId uses InnerLayoutIdLookup for the reverse lookup, and convertBrIdToString
 * names binding ids through InnerBrLookup. Adding a layout means updating the constants, both
 * lookups and the switch together.
 */
package com.prirara.widgets.themes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirara.widgets.themes.databinding.ActivityGoogleBackBindingImpl;
import com.prirara.widgets.themes.databinding.ActivityMainBindingImpl;
import com.prirara.widgets.themes.databinding.ActivityScreenSplashBindingImpl;
import com.prirara.widgets.themes.databinding.ActivityWidgetApplyBindingImpl;
import com.prirara.widgets.themes.databinding.ActivityWidgetCountBindingImpl;
import com.prirara.widgets.themes.databinding.ActivityWidgetListBindingImpl;
import com.prirara.widgets.themes.databinding.DialogCountTrailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYGOOGLEBACK = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSCREENSPLASH = 3;

  private static final int LAYOUT_ACTIVITYWIDGETAPPLY = 4;

  private static final int LAYOUT_ACTIVITYWIDGETCOUNT = 5;

  private static final int LAYOUT_ACTIVITYWIDGETLIST = 6;

  private static final int LAYOUT_DIALOGCOUNTTRAIL = 7;

  /**
   * Capacity 7 gives one slot per supported layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // For example, R.layout.activity_main maps to 2. Layouts not listed here, such as
    // activity_theme_pre, look up as 0 and get no binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_back, LAYOUT_ACTIVITYGOOGLEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_splash, LAYOUT_ACTIVITYSCREENSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_apply, LAYOUT_ACTIVITYWIDGETAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_count, LAYOUT_ACTIVITYWIDGETCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_list, LAYOUT_ACTIVITYWIDGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_count_trail, LAYOUT_DIALOGCOUNTTRAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not registered gives 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every supported layout needs a non-null tag on its root view; a missing tag throws before
      // any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string. A view for activity_main tagged
      // "layout/activity_main_0" yields ActivityMainBindingImpl, while any other tag throws
      // IllegalArgumentException that names the layout and shows the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGOOGLEBACK: {
          if ("layout/activity_google_back_0".equals(tag)) {
            return new ActivityGoogleBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENSPLASH: {
          if ("layout/activity_screen_splash_0".equals(tag)) {
            return new ActivityScreenSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIDGETAPPLY: {
          if ("layout/activity_widget_apply_0".equals(tag)) {
            return new ActivityWidgetApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIDGETCOUNT: {
          if ("layout/activity_widget_count_0".equals(tag)) {
            return new ActivityWidgetCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIDGETLIST: {
          if ("layout/activity_widget_list_0".equals(tag)) {
            return new ActivityWidgetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTTRAIL: {
          if ("layout/dialog_count_trail_0".equals(tag)) {
            return new DialogCountTrailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_count_trail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout id is even looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for registered layouts. When nothing
      // throws, the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag and gives 0.
    if (tag == null) {
      return 0;
    }
    // "layout/dialog_count_trail_0" gives R.layout.dialog_count_trail, and an unregistered tag
    // gives 0 instead of null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all". Any other id gives null, because SparseArray.get returns null for absent
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a list of exactly one mapper, taken from the androidx base adapters library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested static class, its table is built only on first access to sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag strings here must match the ones compared in getDataBinder, or getLayoutId and
   * getDataBinder disagree about which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_google_back_0", com.prirara.widgets.themes.R.layout.activity_google_back);
      sKeys.put("layout/activity_main_0", com.prirara.widgets.themes.R.layout.activity_main);
      sKeys.put("layout/activity_screen_splash_0", com.prirara.widgets.themes.R.layout.activity_screen_splash);
      sKeys.put("layout/activity_widget_apply_0", com.prirara.widgets.themes.R.layout.activity_widget_apply);
      sKeys.put("layout/activity_widget_count_0", com.prirara.widgets.themes.R.layout.activity_widget_count);
      sKeys.put("layout/activity_widget_list_0", com.prirara.widgets.themes.R.layout.activity_widget_list);
      sKeys.put("layout/dialog_count_trail_0", com.prirara.widgets.themes.R.layout.dialog_count_trail);
    }
  }
}
