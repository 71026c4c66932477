/*
 * Reads a whole asset from the app's AssetManager into memory and wraps the bytes as a
 * ZippedAssetPackage inside a holder that layers take the package from. A read failure is logged
 * and becomes an IllegalStateException, so callers get either a package or an exception, never
 * null.
 */
package com.calvitia.map.models.layers;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.carto.core.BinaryData;
import com.carto.utils.ZippedAssetPackage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetLoader {
    public static AssetPackageHolder openAsset(@NonNull Context context, @NonNull String assetFilename) {

        InputStream is = null;
        try {
            AssetManager am = context.getAssets();
            is = am.open(assetFilename);
            // available() only sizes the initial buffer; the loop below reads until end of stream,
            // so a low estimate just means the buffer grows.
            int size = is.available();

            ByteArrayOutputStream out = new ByteArrayOutputStream(size);
            byte[] chunk = new byte[8192];
            int n;
            while ((n = is.read(chunk)) != -1) {
                out.write(chunk, 0, n);
            }
            byte[] buffer = out.toByteArray();

            return new AssetPackageHolder(new ZippedAssetPackage(new BinaryData(buffer)));
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Runs on success and failure; is stays null if open itself threw, so nothing is
            // closed then.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        // Reached only after an IOException was caught above; a successful read returns inside the
        // try.
        throw new IllegalStateException("asset file could not be loaded");
    }

    static class AssetPackageHolder {
        ZippedAssetPackage assetPackage;

        AssetPackageHolder(@NonNull ZippedAssetPackage _assetPackage) {
            assetPackage = _assetPackage;
        }
    }
}
