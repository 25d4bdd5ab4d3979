// Stand-in for the popup library's full-screen popup: the content fills the whole window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
        setOnClickListener(null); // no outside: taps on the content never dismiss
    }

    @Override protected void addInnerContent() {
        if (getImplLayoutId() != 0)
            addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
