/*
 * Describes one SQL table that stores versioned objects keyed by two integer columns, each row
 * holding either a blob or a file path plus size, storage type and creation time. The constructor
 * builds the create-table, create-index and drop-table statements once, from the table name and
 * the two caller-chosen key columns. The getters hand out those strings and the column names.
 * getDirectoryPath returns an empty string until createDirectory has been called.
 */
package com.calvitia.positioning.core.models.database;

import java.io.File;

public final class ObjectStoreSchema {
    private String versionColumn;
    private String tableName;
    private String dropTableSql;
    private String createIndexSql;
    private String keyColumn;
    private String secondaryColumn;
    private String storageTypeColumn;
    private String filePathColumn;
    private String dataColumn;
    private String dataSizeColumn;
    private String createdAtColumn;
    private String indexName;

    /**
     * Empty until createDirectory sets it to the per-table folder.
     */
    private String directoryPath = "";
    private String createTableSql;


    /**
     * Names are placed into the SQL text as given, so they must already be valid identifiers. For
     * example, ("Buildings", "BuildingId", "PropertyId") yields "CREATE TABLE Buildings
     * (BuildingId INTEGER,PropertyId INTEGER,ObjectVersion INTEGER,...,CreatedAt TEXT)", the index
     * "Idx_Buildings" on (BuildingId,PropertyId), and "DROP TABLE IF EXISTS Buildings".
     */
    public ObjectStoreSchema(String tableName, String keyColumn, String secondaryColumn) {
        // Fixed column names
        this.versionColumn = "ObjectVersion";
        this.storageTypeColumn = "ObjectStorageType";
        this.filePathColumn = "ObjectFilePath";
        this.dataColumn = "ObjectData";
        this.dataSizeColumn = "ObjectDataSize";
        this.createdAtColumn = "CreatedAt";
        this.tableName = tableName;
        this.keyColumn = keyColumn;
        this.secondaryColumn = secondaryColumn;
        // String.valueOf turns a null table name into "Idx_null" instead of throwing; the other
        // statements likewise embed the text "null".
        this.indexName = "Idx_".concat(String.valueOf(tableName));
        // Create Table SQL
        StringBuilder createTableSql_Builder = new StringBuilder("CREATE TABLE ");
        createTableSql_Builder.append(tableName).append(" (");
        createTableSql_Builder.append(keyColumn).append(" INTEGER,");
        createTableSql_Builder.append(secondaryColumn).append(" INTEGER,");
        createTableSql_Builder.append(versionColumn).append(" INTEGER,");
        createTableSql_Builder.append(storageTypeColumn).append(" INTEGER,");
        createTableSql_Builder.append(filePathColumn).append(" TEXT,");
        createTableSql_Builder.append(dataColumn).append(" BLOB,");
        createTableSql_Builder.append(dataSizeColumn).append(" INTEGER,");
        createTableSql_Builder.append(createdAtColumn).append(" TEXT)");
        this.createTableSql = createTableSql_Builder.toString();
        this.createIndexSql = null;
        // index SQL
        String indexBuilder = "CREATE INDEX " +
                indexName +
                " ON " +
                tableName +
                " (" +
                keyColumn +
                "," +
                secondaryColumn +
                ")";
        this.createIndexSql = indexBuilder;
        // Drop Table SQL
        this.dropTableSql = "DROP TABLE IF EXISTS ".concat(String.valueOf(tableName));
    }

    public final void createDirectory(String filesDir) {
        // Builds filesDir, the table name and a trailing slash; for example "/data/files" and
        // "Buildings" give "/data/files/Buildings/".
        this.directoryPath = filesDir + "/" + this.tableName + "/";
        File dir = new File(this.directoryPath);
        // mkdir makes only the final folder, so filesDir must already exist; an existing folder is
        // reused as is.
        if (!dir.exists()) {
            dir.mkdir();
        }
    }

    public final String getTableName() {
        return this.tableName;
    }

    public final String getKeyColumn() {
        return this.keyColumn;
    }

    public final String getSecondaryColumn() {
        return this.secondaryColumn;
    }

    public final String getVersionColumn() {
        return this.versionColumn;
    }

    public final String getDataSizeColumn() {
        return this.dataSizeColumn;
    }

    public final String getStorageTypeColumn() {
        return this.storageTypeColumn;
    }

    public final String getDataColumn() {
        return this.dataColumn;
    }

    public final String getFilePathColumn() {
        return this.filePathColumn;
    }

    public final String getCreatedAtColumn() {
        return this.createdAtColumn;
    }

    public final String getDirectoryPath() {
        return this.directoryPath;
    }

    public final String getCreateTableSql() {
        return this.createTableSql;
    }

    public final String getCreateIndexSql() {
        return this.createIndexSql;
    }

    public final String getDropTableSql() {
        return this.dropTableSql;
    }
}
