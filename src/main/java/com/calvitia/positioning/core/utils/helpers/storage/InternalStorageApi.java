/*
 * Exposes one shared FileStorage through a lazily created singleton, forwarding each call
 * unchanged. initialize must run before the storage calls, because it hands FileStorage the
 * Context they all use.
 */
package com.calvitia.positioning.core.utils.helpers.storage;

import android.content.Context;

public class InternalStorageApi {

	private static InternalStorageApi instance;
	private FileStorage mHelper = new FileStorage();

	public static InternalStorageApi getInstance() {
		if (instance == null) {
			instance = new InternalStorageApi();
		}
		return instance;
	}

	public void initialize(Context context) {
		// Replaces the Context used by every later storage call on this instance.
		mHelper.setContext(context);
	}

	public int saveFile(String filename, byte[] buffer) {
		return mHelper.writeFile(filename, buffer);
	}

	public byte[] readFile(String filename) {
		return mHelper.readFile(filename);
	}

	public int getSize(String filename) {
		return mHelper.getFileSize(filename);
	}

	public boolean deleteFile(String filename) {
		return mHelper.deleteFile(filename);
	}

	public long getFreeSpaceInBytes() {
		return mHelper.getFreeSpaceInBytes();
	}

}
