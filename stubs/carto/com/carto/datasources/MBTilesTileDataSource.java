// Stand-in for the CARTO Mobile SDK (not served by any registry): an MBTiles file source; it only checks that the file can be read.
package com.carto.datasources;

import java.io.File;
import java.io.IOException;

public class MBTilesTileDataSource extends TileDataSource {
    private final String path;

    public MBTilesTileDataSource(int minZoom, int maxZoom, String path) throws IOException {
        super(minZoom, maxZoom);
        if (!new File(path).canRead()) {
            throw new IOException("cannot open " + path);
        }
        this.path = path;
    }
}
