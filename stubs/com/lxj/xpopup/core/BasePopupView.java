// Stand-in for the popup library's base popup: a dimmed full-window view shown in its own Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private boolean onBack = true, onTouchOutside = true, contentAdded;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        // Content containers consume their own taps, so a click reaching the root is outside the content.
        setOnClickListener(v -> { if (onTouchOutside) dismiss(); });
    }

    /** Set by XPopup.Builder.asCustom; both default to true. */
    public void setDismissOptions(boolean onBackPressed, boolean onTouchOutside) {
        onBack = onBackPressed;
        this.onTouchOutside = onTouchOutside;
    }

    protected int getImplLayoutId() { return 0; }

    protected void addInnerContent() {
        if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
    }

    protected void initPopupContent() {}

    protected void doShowAnimation() {}

    protected void doDismissAnimation() {}

    protected void onDismiss() {}

    public BasePopupView show() {
        if (dialog != null) return this;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        Dialog d = dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        d.setCancelable(onBack);
        d.setCanceledOnTouchOutside(onTouchOutside);
        d.setContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Window w = d.getWindow();
        w.setBackgroundDrawable(new ColorDrawable(0));
        w.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Ends a back-key cancel; dismiss() clears the field first, so onDismiss runs once.
        d.setOnDismissListener(x -> {
            if (dialog == x) {
                dialog = null;
                onDismiss();
            }
        });
        d.show();
        if (!contentAdded) {
            contentAdded = true;
            addInnerContent();
            initPopupContent();
        }
        doShowAnimation();
        return this;
    }

    public void dismiss() {
        Dialog d = dialog;
        if (d == null) return;
        dialog = null;
        doDismissAnimation();
        d.dismiss();
        onDismiss();
    }
}
