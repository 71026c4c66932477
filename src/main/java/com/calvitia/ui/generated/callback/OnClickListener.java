package com.calvitia.ui.generated.callback;

import android.view.View;

// A listener callback class that the Binding class depends on.
public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * Every click is forwarded to the shared Listener together with clickId, so one Listener can
     * serve several views and tell them apart.
     */
    final Listener listener;
    final int clickId;

    public OnClickListener(Listener listener, int clickId) {
        this.listener = listener;
        this.clickId = clickId;
    }

    @Override
    public final void onClick(android.view.View view) {
        listener._internalCallbackOnClick(clickId, view);
    }

    // An implementation of this interface is passed into the callback class.
    // The internal callback method is called by the callback object.
    public interface Listener {
        // The callback method.
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg);
    }
}
