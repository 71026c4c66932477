/*
 * Opens the SQLite database named Calvitia and owns the list of five table definitions. The
 * constructor registers them and points each at the data directory. onCreate runs their create and
 * index SQL in list order. Any version change, up or down, drops every table, wipes its local
 * files and recreates it empty. toByteArray is the shared converter from native char vectors to
 * Java bytes.
 */
package com.calvitia.positioning.core.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.calvitia.corepositioning.cppObjects.swig.CharVector;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.CalvitiaCore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DatabaseHelper extends SQLiteOpenHelper {
    private List<ICalvitiaTable> tables;
    private static SparseArray<SparseArray<Object>> cacheByDataType = new SparseArray<>();
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    public DatabaseHelper(Context context, CalvitiaCore calvitiaCore) {
        // A stored version different from 402014 triggers onUpgrade or onDowngrade; the null
        // factory means default cursors.
        super(
                context,
                "Calvitia",
                null,
                402014
        );

        tables = new ArrayList<>();
        initCaches();

        tables.add(PropertyDataTable.getInstance());
        tables.add(BuildingDataTable.getInstance());
        tables.add(MarketingContentTable.getInstance());
        // These two are built fresh for each helper, unlike the three singletons above.
        tables.add(new UnsentDataTable(calvitiaCore));
        tables.add(new ConnectionHistoryTable(calvitiaCore));

        for (ICalvitiaTable table : tables) {
            // CalvitiaDatabase2.getDataDirPath must already point at an existing folder when the
            // helper is built.
            table.setDirName(CalvitiaDatabase2.getDataDirPath());
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        for (ICalvitiaTable table : tables) {
            db.execSQL(table.getCreateTableSql());
            String indexSql = table.getCreateTableIndexSql();
            // Tables with no index return null and get only the create statement.
            if (indexSql != null) db.execSQL(indexSql);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (ICalvitiaTable table : tables) {
            // Data is discarded, not migrated: each table's rows and its directory contents go
            // before everything is recreated.
            db.execSQL(table.getDeleteTableSql());
            table.cleanLocalFiles();
        }

        onCreate(db);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @NonNull
    public static byte[] toByteArray(@NonNull CharVector charVector) {
        int n = charVector.size();
        byte[] buff = new byte[n];
        for (int i = 0; i < n; i++) {
            // The mask keeps the low eight bits; a value of 200 becomes the signed byte -56, which
            // holds the same bits.
            buff[i] = (byte) (charVector.get(i) & 0xff);
        }
        return buff;
    }

    private static void initCaches() {
        // The flag is static, so only the first helper built in the process fills the cache map.
        if (initialized.get()) return;
        initialized.set(true);
        cacheByDataType.put(Common.MapDataType.PROPERTY.swigValue(), new SparseArray<>());
        cacheByDataType.put(Common.MapDataType.BUILDING.swigValue(), new SparseArray<>());

        int size = cacheByDataType.size();
        for (int i = 0; i < size; i++) {
            int propertyTypeKey = cacheByDataType.indexOfKey(i);
            SparseArray<Object> cache = cacheByDataType.valueAt(i);
        }
    }
}
