/*
 * Fetches one map data file over HTTP on a background thread and hands the bytes back through
 * TaskRunnableDownloadMethods. If the task already holds a buffer, the network step is skipped and
 * completion is reported straight away. The body is read either into an array of exactly the
 * Content-Length size, or, when the length is unknown, into a buffer that grows in 4096-byte
 * steps. The interrupt flag is checked between stages. Any exit that leaves no buffer reports
 * state -1, and every exit clears the thread registration and the interrupt flag.
 */
package com.calvitia.positioning.core.network.map_data;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class MapDataDownloadRunnable
        implements Runnable {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadStateTypeDef {
    }

    private TaskRunnableDownloadMethods taskMethods;


    MapDataDownloadRunnable(TaskRunnableDownloadMethods downloadTaskRunnable) {
        this.taskMethods = downloadTaskRunnable;
    }

    @Override
    public final void run() {
        // Holds the last read() result outside the loops, so the unknown-length path can tell end
        // of stream (-1) apart from a full chunk.
        int read = 0;
        boolean downloadFailed = false;

        Object[] params = {
                taskMethods.getURL()
        };

        taskMethods.setDownloadThread(Thread.currentThread());

        // Android's background thread priority keeps the fetch below UI work.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        // A buffer that is already on the task means there is nothing to fetch.
        byte[] byteBuffer = taskMethods.getByteBuffer();

        try {
            // An interrupt at this point, while the task still holds a buffer, reports no state at
            // all; with no buffer, it reports -1 at the end.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }

            if (byteBuffer == null) {
                InputStream byteStream = null;
                URLConnection conn = null;
                // 0: download started
                taskMethods.handleDownloadState(0);
                try {

                    // For a non-HTTP URL this cast throws ClassCastException. That is not an
                    // IOException, so it reaches the outer Throwable handler, which reports -1 and
                    // rethrows.
                    conn = (HttpURLConnection) taskMethods.getURL().openConnection();

                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }

                    byteStream = conn.getInputStream();

                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }

                    // getContentLength returns -1 when the server sends no usable length, which
                    // picks the growing-buffer path.
                    int contentLength = conn.getContentLength();
                    if (contentLength == -1) {

                        byte[] tempByteBuffer = new byte[4096];
                        int tempBufferDefaultSize = 4096;
                        int bytesRead = 0;
                        while (true) {
                            // Each pass allows exactly 4096 more bytes, matching the 4096 the
                            // buffer has just grown by, so offset bytesRead plus bytesRemaining
                            // never goes past the end of the array.
                            int bytesRemaining = tempBufferDefaultSize;
                            while (true) {
                                if (bytesRemaining > 0) {
                                    read = byteStream.read(tempByteBuffer, bytesRead, bytesRemaining);
                                    if (read >= 0) {
                                        bytesRead += read;
                                        bytesRemaining -= read;

                                        if (Thread.interrupted()) {
                                            throw new InterruptedException();
                                        }
                                    } else {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }

                            // Only end of stream ends the outer loop; a chunk that fills
                            // completely always grows the buffer and makes one more pass, even if
                            // the stream is already at its end.
                            if (read < 0) {
                                break;
                            }

                            // Example for a 5000-byte body: the first pass fills 4096 bytes and
                            // the buffer grows to 8192; the second pass reads 904 bytes, then read
                            // returns -1, leaving bytesRead at 5000.
                            byte[] grownByteBuffer = new byte[(tempByteBuffer.length + 4096)];
                            System.arraycopy(tempByteBuffer, 0, grownByteBuffer, 0, tempByteBuffer.length);
                            tempByteBuffer = grownByteBuffer;
                        }

                        // Trims the buffer to the bytes actually read, so unused capacity is not
                        // handed to the task.
                        byteBuffer = new byte[bytesRead];
                        System.arraycopy(tempByteBuffer, 0, byteBuffer, 0, bytesRead);
                    } else {
                        // Content-Length is taken as the exact size. A body shorter than that
                        // throws EOFException, which counts as a failed download, and any bytes
                        // past that length are never read.
                        byteBuffer = new byte[contentLength];

                        int bytesRead = 0;
                        int remainingBytesToRead = byteBuffer.length;

                        while (remainingBytesToRead > 0) {
                            read = byteStream.read(byteBuffer, bytesRead, remainingBytesToRead);
                            if (read < 0) {
                                throw new EOFException();
                            }

                            bytesRead += read;
                            remainingBytesToRead -= read;

                            if (Thread.interrupted()) {
                                throw new InterruptedException();
                            }
                        }
                    }

                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }
                } catch (IOException e) {
                    // An I/O failure is not rethrown: downloadFailed skips setByteBuffer, and the
                    // null buffer reports -1 at the end.
                    e.printStackTrace();
                    downloadFailed = true;
                    byteBuffer = null;

                } catch (InterruptedException e) {
                    // Dropping the buffer makes the final check report -1 once the outer catch has
                    // swallowed the interrupt.
                    byteBuffer = null;
                    throw e;
                } finally {
                    if (byteStream != null) {
                        try {
                            byteStream.close();
                        } catch (Exception e) {
                        }
                    }
                }
            }

            // Also reached when the task already held a buffer; that buffer is stored back and
            // reported as completed without any network access.
            if (!downloadFailed) {
                taskMethods.setByteBuffer(byteBuffer);

                // 1: download completed
                taskMethods.handleDownloadState(1);
            }
        } catch (InterruptedException e) {
            // interrupted: the state is cleaned up below
        } catch (Throwable th) {
            // An unexpected error reports -1 only when no buffer exists, then unregisters the
            // thread, clears the flag and rethrows.
            if (byteBuffer == null) {
                // -1: download failed
                taskMethods.handleDownloadState(-1);
            }
            taskMethods.setDownloadThread(null);
            Thread.interrupted();
            throw th;
        }

        // Shared by normal exits and swallowed interrupts.
        if (byteBuffer == null) {
            // -1: download failed
            taskMethods.handleDownloadState(-1);
        }
        // Unregistering the thread and clearing any pending interrupt keep this run from affecting
        // later work on the same thread.
        taskMethods.setDownloadThread(null);
        Thread.interrupted();
    }

}
