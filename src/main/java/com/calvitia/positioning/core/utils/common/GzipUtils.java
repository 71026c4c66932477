package com.calvitia.positioning.core.utils.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipUtils {

    /**
     * Compress byte data with gzip compression algorithm.
     *
     * @param value data to encode
     * @return encoded data
     * @throws IOException data compression failed
     */
    public static byte[] compress(byte[] value) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        OutputStream gos = new GZIPOutputStream(baos);
        gos.write(value);
        // Closing writes the gzip trailer; reading baos before this would give truncated data.
        gos.close();
        return baos.toByteArray();
    }

    /**
     * Decompress byte data with gzip compression algorithm.
     *
     * @param value data to decode
     * @return decoded data
     * @throws IOException data decompression failed
     */
    public static byte[] decompress(byte[] value) throws IOException {
        byte[] gzipBuff = value;
        // Empty input returns a new empty array rather than reaching GZIPInputStream, which needs
        // a header to read.
        if (gzipBuff.length == 0) {
            return gzipBuff.clone();
        } else {
            ByteArrayInputStream bais = new ByteArrayInputStream(
                    gzipBuff);
            ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);

            InputStream gis = new GZIPInputStream(bais);
            try {
                int length;
                byte[] buffer = new byte[1024];

                // read returns -1 at end of data, which ends the loop.
                while ((length = gis.read(buffer)) > 0) {
                    baos.write(buffer, 0, length);
                }
            } finally {
                gis.close();
            }
            bais.close();

            // done with decompression
            return baos.toByteArray();
        }
    }

}
