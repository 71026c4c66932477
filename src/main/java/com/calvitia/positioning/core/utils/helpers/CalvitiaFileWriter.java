/*
 * Writes text into one private app file. The static initialize keeps the application context, and
 * each constructor uses it to open its named file in UTF-16 or ISO-8859-1 through a buffered
 * writer. write and writeLine flush after every call, so data reaches the file at once. saveFile
 * flushes and closes both streams and returns the name, or null on failure. finalize closes a
 * writer that was never saved. initialize must run before any constructor, and saveFile ends the
 * use of a writer.
 */
package com.calvitia.positioning.core.utils.helpers;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;

/**
 * Used to create a file from a string
 */
public class CalvitiaFileWriter {

    /**
     * initialize must run before any writer is built. Otherwise openFileOutput is called on null,
     * and the constructor throws an IllegalStateException.
     */
    private static Context mContext = null;
    private String mFileName;
    private FileOutputStream mOutStream;
    private BufferedWriter mBufWriter;

    private boolean isFileOpen;

    public static void initialize(Context context) {
        mContext = context.getApplicationContext();
    }

    public CalvitiaFileWriter(String filename) {
        this(filename, "UTF-16");
    }

    public CalvitiaFileWriter(String filename, String codeset) {
        // Only the exact, case-sensitive names "UTF-16" and "ISO-8859-1" are accepted; null or
        // anything else, such as "UTF-8", falls back to UTF-16.
        if (codeset == null || (!codeset.equals("UTF-16") && !codeset.equals("ISO-8859-1"))) {
            codeset = "UTF-16";
        }

        mFileName = filename;
        try {
            // MODE_PRIVATE replaces any earlier file of the same name, so every writer starts from
            // an empty file.
            mOutStream = mContext.openFileOutput(mFileName, Context.MODE_PRIVATE);
            mBufWriter = new BufferedWriter(new OutputStreamWriter(mOutStream, Charset.forName(codeset)));
            isFileOpen = true;
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            // Every failure here, including an unknown charset or a missing initialize call,
            // reaches the caller as this one exception type, with the original as its cause.
            throw new IllegalStateException("Could not open " + filename, e);
        }
    }

    public void write(String data) {
        try {
            mBufWriter.write(data);

            mBufWriter.flush();
        } catch (IOException e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
        }
    }

    public void writeLine(String data) {
        try {
            // write has already flushed the data; the line break gets its own flush so each full
            // line is in the file before the call returns.
            write(data);

            mBufWriter.newLine();
            mBufWriter.flush();
        } catch (IOException e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
        }
    }

    @Nullable
    public String saveFile() {
        try {
            mBufWriter.flush();
            mOutStream.flush();

            mBufWriter.close();
            // Closing the BufferedWriter has already closed this stream, and closing it a second
            // time does nothing.
            mOutStream.close();

            isFileOpen = false;

            return mFileName;
        } catch (IOException e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            try {
                // On failure the raw stream is still closed to free the file handle, and the
                // method then returns null.
                mOutStream.close();
            } catch (IOException ignored) {
            }
            isFileOpen = false;
        }

        return null;
    }

    public void deleteFile() {
        mContext.deleteFile(mFileName);
    }

    // Destructor
    @Override
    public void finalize() throws Throwable {
        try {
            // saveFile clears this flag, so only writers that were never saved are flushed and
            // closed here.
            if (isFileOpen) {
                mBufWriter.flush();
                mBufWriter.close();
                isFileOpen = false;
            }
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
        } finally {
            super.finalize();
        }
    }

}
