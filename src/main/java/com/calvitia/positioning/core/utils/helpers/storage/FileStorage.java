/*
 * Wraps app-private file storage behind byte-array reads and writes, plus a static helper that
 * copies a stream to a path. Every instance method goes through the Context given by setContext,
 * so setContext must be called first. Without it, writeFile, readFile and getFileSize report
 * failure, while deleteFile and getFreeSpaceInBytes throw. Failures come back as return values: -1
 * for writes and sizes, null for reads.
 */
package com.calvitia.positioning.core.utils.helpers.storage;

import android.content.Context;

import androidx.annotation.Nullable;

import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class FileStorage {

    /**
     * Set through setContext; every instance method resolves file names against it.
     */
    private Context context;

    public final void setContext(final Context context) {
        this.context = context;
    }

    public final int writeFile(final String filename, final byte[] buffer) {
        // MODE_PRIVATE replaces any existing file of that name and keeps it readable only by this
        // app.
        try (final FileOutputStream fos = context.openFileOutput(filename, context.MODE_PRIVATE)) {
            fos.write(buffer);
            // 0 signals success; any exception, including a missing context, gives -1.
            return 0;
        } catch (final Exception e) {
            final StringWriter errors = new StringWriter();
            e.printStackTrace(new PrintWriter(errors));
            return -1;
        }
    }

    @Nullable
    public final byte[] readFile(final String filename) {
        try (final FileInputStream fis = context.openFileInput(filename)) {
            final ByteArrayOutputStream bos = new ByteArrayOutputStream();
            final byte[] buf = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte file takes reads of
            // 1024, 1024 and 452.
            for (int readNum; (readNum = fis.read(buf)) != -1;) {
                bos.write(buf, 0, readNum);
            }
            return bos.toByteArray();
        } catch (IOException e1) {
            final StringWriter errors = new StringWriter();
            e1.printStackTrace(new PrintWriter(errors));
            return null;
        } catch (final Exception e) {
            final StringWriter errors = new StringWriter();
            e.printStackTrace(new PrintWriter(errors));
            return null;
        }
    }

    public final int getFileSize(final String filename) {
        // Counts bytes by reading the whole file; a missing file gives -1 and an empty file gives
        // 0.
        try (final FileInputStream fis = context.openFileInput(filename)) {
            int fileSize = 0;
            final byte[] buf = new byte[1024];
            for (int readNum; (readNum = fis.read(buf)) != -1;) {
                fileSize += readNum;
            }
            return fileSize;
        } catch (final Exception e) {
            final StringWriter errors = new StringWriter();
            e.printStackTrace(new PrintWriter(errors));
            return -1;
        }
    }

    public final boolean deleteFile(final String filename) {
        // Returns false when no file of that name was deleted.
        return context.deleteFile(filename);
    }

    public final long getFreeSpaceInBytes() {
        // Usable bytes on the volume that holds the app's files directory.
        return context.getFilesDir().getUsableSpace();
    }

    public static String copyStreamToFile(final InputStream inputStream, final String directory, final String fileName) throws IOException {
        OutputStream outputStream = null;
        try {
            // write the inputStream to a FileOutputStream
            final File dir = new File(directory);
            if (!dir.exists()) {
                // mkdirs also creates missing parents; its result is not checked, so a failure
                // surfaces when the output stream is opened.
                dir.mkdirs();
            }

            // Plain concatenation, so directory must end with a separator: "dir/" plus "a.bin"
            // gives "dir/a.bin".
            final String fullFileName = directory + fileName;
            outputStream = new FileOutputStream(fullFileName);

            int read;
            byte[] bytes = new byte[1024];

            while ((read = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, read);
            }

            outputStream.flush();

            return fullFileName;
        } finally {
            // The caller's input stream is closed here too; an exception while closing goes to
            // ErrorHelper, while an IOException from the copy itself still reaches the caller.
            try {
                inputStream.close();
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                ErrorHelper.getError(e);
            }
        }
    }
}
