/*
 * Static file helpers for table payloads: writing a file after removing same-prefix siblings,
 * reading a whole file, emptying and recreating a directory, and writing under a fresh random
 * name. I/O errors are logged through ErrorHelper rather than thrown.
 */
package com.calvitia.positioning.core.database;

import androidx.annotation.Nullable;

import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileStorage {

    private static FileStorage instance;

    public static void writeFile(String path, byte[] data, String filePrefix) {

        // Every file in the target's parent whose name starts with the prefix is deleted first,
        // including an older copy of the target itself.
        deleteFilesWithPrefix(new File(path).getParent(), filePrefix);

        File file = new File(path);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (Exception error) {
            ErrorHelper.getError(error);
        }
    }

    public static @Nullable
    byte[] readFile(String filePath) {
        byte[] data = null;
        File file = new File(filePath);
        // A missing file has length 0 and then fails to open, so the result is null.
        data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            in.read(data);
        } catch (Exception error) {
            ErrorHelper.getError(error);
            return null;
        }
        return data;
    }

    public static void resetDirectory(String dirPath) {
        File dir = new File(dirPath);
        // a directory can only be deleted once it is empty
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        dir.delete();
        dir.mkdir();
    }

    /**
     * Does nothing when the directory is absent or not a directory, since listFiles then returns
     * null.
     */
    public static void deleteFilesWithPrefix(String dirPath, String filePrefix) {
        File dir = new File(dirPath);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().startsWith(filePrefix))
                    f.delete();
            }
        }
    }

    /**
     * Each character is drawn from 36 uppercase letters and digits, so a 16-character name has 36
     * to the 16th power possible values.
     */
    private static String randomAlphanumeric(int length) {
        StringBuilder result = new StringBuilder();
        final String ALLOWED_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        char character;
        while (length-- != 0) {
            character = ALLOWED_CHARACTERS.charAt((int) (Math.random() * ALLOWED_CHARACTERS.length()));
            result.append(character);
        }
        return result.toString();
    }

    /* package */
    static String writeUniqueFile(String dirPath, byte[] data, String filePrefix) {

        // The directory path is joined without a separator, so it must end with one;
        // UnsentDataTable passes a path ending in /UnsentData/ and a prefix such as 300_.
        String fileName = dirPath + filePrefix + randomAlphanumeric(16);
        File file = new File(fileName);

        //check if such file name already exists in the storage, recreate with new name
        while (file.exists()) {
            fileName = dirPath + filePrefix + randomAlphanumeric(16);
            file = new File(fileName);
        }

        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (Exception error) {
            ErrorHelper.getError(error);
            // A partial file is removed, and the empty return tells the caller nothing was stored.
            file.delete();
            return "";
        }
        return fileName;
    }
}
