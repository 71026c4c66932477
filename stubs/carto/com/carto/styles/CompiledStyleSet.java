// Stand-in for the CARTO Mobile SDK (not served by any registry): a compiled CartoCSS style set: an asset package and the name of a style in it.
package com.carto.styles;

import com.carto.utils.ZippedAssetPackage;

public class CompiledStyleSet {
    private final ZippedAssetPackage assetPackage;
    private final String styleName;

    public CompiledStyleSet(ZippedAssetPackage assetPackage, String styleName) {
        this.assetPackage = assetPackage;
        this.styleName = styleName;
    }
}
