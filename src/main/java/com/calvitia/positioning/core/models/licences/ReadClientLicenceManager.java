/*
 * Reads and writes the client licence JSON file under the app's data directory, seeding it from
 * the android_licence.key asset when it is missing. The parsed ClientLicenceFile is cached in a
 * static field shared by all instances. Reads fill the cache, the override method sets it from
 * given JSON, and the key update writes the file from it. Errors are passed to ErrorHelper instead
 * of thrown, so a failed read can leave the cache null and getLicence returns null.
 */
package com.calvitia.positioning.core.models.licences;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadClientLicenceManager {

    private static final String DIR_NAME = "/calvitia_licence_key/";
    private static final String FILE_NAME = "android_licence";

    private Context mContext;

    public ReadClientLicenceManager(Context context) {
        mContext = context;
    }

    /**
     * Creates the licence directory and then, only when the file is absent, copies the asset into
     * it.
     */
    private void createJsonFileDataIfNeeded() {
        try {
            File f = new File(mContext.getApplicationInfo().dataDir + DIR_NAME);
            if (!f.exists()) {
                f.mkdir();
            }
            File file = new File(mContext.getApplicationInfo().dataDir + DIR_NAME + FILE_NAME);
            if (!file.exists()) { //Copy the "android_licence.key" asset to the "android_licence" file only if that file doesn't exist yet.
                writeFileFromAssetsToPrivateDirectory(mContext, FILE_NAME + ".key");
            }
        } catch (Resources.NotFoundException ex) {
            ErrorHelper.getError(ex);
        } catch (Exception ex) {
            ErrorHelper.getError(ex);
        }
    }

    @Nullable
    private static ClientLicenceFile mClientLicenceFile = null;

    /**
     * The target path is always the licence file; fileName names only the asset to read.
     */
    public static void writeFileFromAssetsToPrivateDirectory(@Nullable Context context, @NonNull String fileName) {
        if (context == null || context.getResources() == null || context.getApplicationInfo() == null)
            return;
        try {
            InputStream inputStream = context.getResources().getAssets().open(fileName);
            File file = new File(context.getApplicationInfo().dataDir + DIR_NAME + FILE_NAME);
            Writer writer = new FileWriter(file.getAbsolutePath());
            String str = streamToString(inputStream);
            writer.write(str);
            inputStream.close();
            writer.flush();
            writer.close();
        } catch (Exception ex) {
            ErrorHelper.getError(ex);
        }
    }

    /**
     * Adds a newline after every line, so non-empty input always ends with one; on an IOException
     * it returns whatever was read before the error.
     */
    private static String streamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    /**
     * An empty string returns before the cache or file is touched; otherwise the cache is set from
     * the JSON and the file is replaced with JSONObject's compact form of it.
     */
    public void overrideJsonFileData(@NonNull String oldJson) {
        try {
            if (oldJson.equals("")) {
                return;
            }
            Gson gson = new Gson();
            mClientLicenceFile = gson.fromJson(oldJson, ClientLicenceFile.class);
            File file = new File(mContext.getApplicationInfo().dataDir + DIR_NAME + FILE_NAME);
            String filePath = file.getAbsolutePath();
            if (file.exists()) {
                file.delete();
            }
            Writer writer = new FileWriter(filePath);
            JSONObject json = new JSONObject(oldJson);
            writer.write(json.toString());
            writer.flush();
            writer.close();
        } catch (IOException | JSONException e) {
            ErrorHelper.getError(e);
        }
    }


    /**
     * Writes the cached object's fields with only Key replaced by val; the cached object keeps its
     * previous Key.
     */
    public void updateJsonFileData(@NonNull String val) {
        Writer writer = null;
        try {
            if (val.equals("")) {
                return;
            }

            // Loads the file first so the other fields survive; falls back to an empty object if
            // the read failed.
            if (mClientLicenceFile == null) {
                readJsonFileData();
                if (mClientLicenceFile == null)
                    mClientLicenceFile = new ClientLicenceFile();
            }

            File file = new File(mContext.getApplicationInfo().dataDir + DIR_NAME + FILE_NAME);
            String filePath = file.getAbsolutePath();
            if (file.exists())
                file.delete();
            writer = new FileWriter(filePath);
            Gson gson = new Gson();
            String jsonNew = gson.toJson(mClientLicenceFile);
            JSONObject jsonObject = new JSONObject(jsonNew);
            // "Key" matches the Gson field name, so this overwrites the serialized key instead of
            // adding a second one.
            jsonObject.put("Key", val);

            writer.write(jsonObject.toString());
            writer.flush();
            writer.close();
        } catch (IOException | JSONException e) {
            ErrorHelper.getError(e);
        }
    }

    /**
     * Makes sure the file exists, then parses it; a blank file yields an empty ClientLicenceFile,
     * and an IOException leaves the cache as it was.
     */
    public void readJsonFileData() {
        createJsonFileDataIfNeeded();

        File file = new File(mContext.getApplicationInfo().dataDir + DIR_NAME + FILE_NAME);
        try (InputStream is = new FileInputStream(file)) {
            Gson gson = new Gson();
            String str = streamToString(is);
            if (str.trim().equals(""))
                mClientLicenceFile = new ClientLicenceFile();
            else
                mClientLicenceFile = gson.fromJson(str, ClientLicenceFile.class);
        } catch (IOException ex) {
            ErrorHelper.getError(ex);
        }

    }

    /**
     * Reads the file only on first use; later calls return the cached object.
     */
    @Nullable
    public ClientLicenceFile getLicence() {
        if (mClientLicenceFile == null) {
            readJsonFileData();
        }
        if (mClientLicenceFile == null) {
            return null;
        }
        return mClientLicenceFile;
    }
}
