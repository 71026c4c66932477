/*
 * Binds a fixed list position to a click callback: each click forwards that position and the
 * clicked view, so one callback can serve many items.
 */
package com.calvitia.template_mall.callback;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
	final int position;

	final ClickCallback callback;

	public ClickListener(ClickCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		callback._internalCallbackOnClick(position, v);
	}

	public interface ClickCallback {
		void _internalCallbackOnClick(int position, View view);
	}
}
