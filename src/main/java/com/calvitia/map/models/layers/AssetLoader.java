package com.calvitia.map.models.layers;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.carto.core.BinaryData;
import com.carto.utils.ZippedAssetPackage;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoader {
    /**
     * Reads the whole asset into memory and wraps it as a zipped asset package. An IOException is
     * printed and turned into an IllegalStateException, so the method never returns null.
     */
    public static AssetPackageHolder openAsset(@NonNull Context context, @NonNull String assetFilename) {

        InputStream is = null;
        try {
            AssetManager am = context.getAssets();
            is = am.open(assetFilename);
            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);

            return new AssetPackageHolder(new ZippedAssetPackage(new BinaryData(buffer)));
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // The stream is closed on every path, including the successful return.
                if (is != null) {
                    is.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        throw new IllegalStateException("asset file could not be loaded");
    }

    /**
     * Package-private wrapper through which layers receive the asset package.
     */
    static class AssetPackageHolder {
        ZippedAssetPackage assetPackage;

        AssetPackageHolder(@NonNull ZippedAssetPackage _assetPackage) {
            assetPackage = _assetPackage;
        }
    }
}
