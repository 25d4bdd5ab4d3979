/*
 * Fills ActivityWidgetCountBinding from an inflated R.layout.activity_widget_count. sViewsWithIds
 * gives the nine ids slots 1 to 9, and mapBindings walks the tree into a ten-slot array with the
 * FrameLayout root at slot 0. The private constructor casts the slots in the base class's field
 * order. invalidateAll then marks one pass as due and requests a rebind. executeBindings has no
 * expressions to run and only clears mDirtyFlags, after which hasPendingBindings returns false.
 */
package com.prirara.widgets.themes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirara.widgets.themes.R;

/**
 * Layout has no variables or observables, so binding only resolves views.
 */
public class ActivityWidgetCountBindingImpl extends ActivityWidgetCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Put order fixes the slots, starting at 1 because slot 0 is the root: video gets 1 and
        // close gets 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video, 1);
        sViewsWithIds.put(R.id.second_1, 2);
        sViewsWithIds.put(R.id.second_2, 3);
        sViewsWithIds.put(R.id.mill_1, 4);
        sViewsWithIds.put(R.id.mill_2, 5);
        sViewsWithIds.put(R.id.free, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.start, 8);
        sViewsWithIds.put(R.id.close, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityWidgetCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWidgetCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is close at slot 9; the base takes its fields alphabetically, so the
        // slots here run 9, 6, 7, 4, 5, 2, 3, 8, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.prirara.widgets.themes.views.RoundFrameLayout) bindings[8]
            , (android.widget.VideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, already read by mapBindings, before setRootTag stores this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
