/*
 * Singleton definition of the MarketingContentTable: it supplies create, index and drop SQL to
 * DatabaseHelper and owns a MarketingContentTable subfolder of the data directory. Only schema and
 * folder handling happen here; no rows are read or written.
 */
package com.calvitia.positioning.core.database;

import java.io.File;

public class MarketingContentTable implements ICalvitiaTable {

    private static MarketingContentTable instance;

    private String createTableSql = null;
    private String createTableIndexSql = null;
    private String deleteTableSql = null;
    private String dirName = "";

    private final static String marker = "\u0131";

    private MarketingContentTable() {

        createTableSql = "CREATE TABLE MarketingContentTable "
                + "(ContentType INTEGER"
                + ",MapDataType INTEGER"
                + ",MapDataId INTEGER"
                + ",LicenceId TEXT"
                + ",ObjectVersion INTEGER"
                + ",ObjectStorageType INTEGER"
                + ",ObjectFilePath TEXT"
                + ",ObjectData BLOB"
                + ",ObjectDataSize INTEGER"
                + ",CreatedAt TEXT)";

        // The index covers four columns in this order: content type, map data type, map data id
        // and licence id.
        createTableIndexSql = "CREATE INDEX Idx_MarketingContentTable ON MarketingContentTable "
                + "(ContentType,MapDataType,MapDataId,LicenceId)";

        deleteTableSql = "DROP TABLE IF EXISTS MarketingContentTable";
    }

    public static synchronized MarketingContentTable getInstance() {
        if (instance == null) {
            instance = new MarketingContentTable();
        }
        return instance;
    }

    @Override
    public String getCreateTableSql() {
        return createTableSql;
    }

    @Override
    public String getCreateTableIndexSql() {
        return createTableIndexSql;
    }

    @Override
    public String getDeleteTableSql() {
        return deleteTableSql;
    }

    @Override
    public void setDirName(String dirName) {
        // mkdir creates only the last level, so the data directory itself must already exist.
        this.dirName = dirName + "/MarketingContentTable/";
        File f = new File(this.dirName);
        if(!f.exists()) f.mkdir();
    }

    @Override
    public void cleanLocalFiles() {
        // Empties the folder and recreates it, so it still exists after an upgrade.
        FileStorage.resetDirectory(dirName);
    }
}
