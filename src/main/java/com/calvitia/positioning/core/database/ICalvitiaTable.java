package com.calvitia.positioning.core.database;

/**
 * A table of the Calvitia database: its SQL, and the folder of files it keeps beside its rows.
 */
public interface ICalvitiaTable {

    String getCreateTableSql();

    /**
     * Null when the table has no index.
     */
    String getCreateTableIndexSql();

    String getDeleteTableSql();

    void setDirName(String dirName);

    void cleanLocalFiles();

}
