// Stand-in for the popup library's entry point: a builder that hands its dismiss options to a popup.
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {
    private XPopup() {}

    public static final class Builder {
        private boolean onBack = true, onTouchOutside = true;

        public Builder(Context context) {}

        public Builder dismissOnBackPressed(boolean b) { onBack = b; return this; }
        public Builder dismissOnTouchOutside(boolean b) { onTouchOutside = b; return this; }
        /** Accepted; the stand-in only dims the background. */
        public Builder hasBlurBg(boolean b) { return this; }
        /** Accepted; the stand-in's popups are never dragged. */
        public Builder enableDrag(boolean b) { return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.setDismissOptions(onBack, onTouchOutside);
            return popup;
        }
    }
}
