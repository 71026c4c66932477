// Stand-in for the CARTO Mobile SDK (not served by any registry): a decoder that keeps its style set and style parameters; nothing is decoded or drawn.
package com.carto.vectortiles;

import com.carto.styles.CompiledStyleSet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MBVectorTileDecoder extends VectorTileDecoder {
    private volatile CompiledStyleSet compiledStyleSet;
    private final Map<String, String> styleParameters = new ConcurrentHashMap<>();

    public MBVectorTileDecoder(CompiledStyleSet compiledStyleSet) {
        this.compiledStyleSet = compiledStyleSet;
    }

    public void setCompiledStyleSet(CompiledStyleSet compiledStyleSet) {
        this.compiledStyleSet = compiledStyleSet;
    }

    public void setStyleParameter(String name, String value) {
        styleParameters.put(name, value);
    }

    public void notifyDecoderChanged() {
    }
}
