/*
 * Resolves the views of R.layout.activity_main into the fields of ActivityMainBinding.
 * sViewsWithIds maps each view id to a slot. mapBindings walks the tree once and fills a nine-slot
 * array, with slot 0 holding the root and slots 1 to 8 holding the mapped views. The private
 * constructor then casts each slot to its field. With no variables or observables, the dirty flag
 * only records that one empty binding pass is still due.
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
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is kept for the root, so the array size of 9 is these
        // eight entries plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video, 1);
        sViewsWithIds.put(R.id.set, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.free, 4);
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.login, 6);
        sViewsWithIds.put(R.id.ref, 7);
        sViewsWithIds.put(R.id.version, 8);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical field order, so the slots look shuffled:
        // close is R.id.close, put at slot 3, and dw is slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.prirara.widgets.themes.views.RoundFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.VideoView) bindings[1]
            );
        // Here the root is dw, so its tag is cleared through that field before setRootTag links
        // the root to this binding.
        this.dw.setTag(null);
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
