/*
 * Keeps one writable SQLite database and the path of a calvitia folder in the app's data directory
 * in static fields, both set when init builds an instance. getDatabase and getDataDirPath return
 * null until init has run, and calling init again replaces both values.
 */
package com.calvitia.positioning.core.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calvitia.positioning.CalvitiaCore;

import java.io.File;

public final class CalvitiaDatabase2 {

    private static CalvitiaDatabase2 instance = null;
    private static SQLiteDatabase database = null;
    private static String dataDirPath = null;

    private CalvitiaDatabase2(Context context, CalvitiaCore core) {

        dataDirPath = context.getApplicationInfo().dataDir + "/calvitia/";

        File dataDir = new File(dataDirPath);
        if(!dataDir.exists()) dataDir.mkdir();

        DatabaseHelper mDbHelper = new DatabaseHelper(context, core);
        database = mDbHelper.getWritableDatabase();
    }

    public static synchronized void init(Context context, CalvitiaCore core){
        // Passing the application context means the helper keeps no reference to a shorter-lived
        // context.
        instance = new CalvitiaDatabase2(context.getApplicationContext(), core);
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }

    public static String getDataDirPath(){
        return dataDirPath;
    }
}
