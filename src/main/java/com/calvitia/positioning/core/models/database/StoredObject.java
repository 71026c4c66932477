/*
 * Mutable holder for one stored object row: a version, a creation time held as a long, a storage
 * type code, and the content either as a file path or as raw bytes. Fields start at Java defaults
 * and are filled only through the setters.
 */
package com.calvitia.positioning.core.models.database;

public final class StoredObject {
    // Property fields

    private int version;
    private String filePath;
    private byte[] data;
    private long createdAt;
    private int storageType;

    public final void setStorageType(int storageType) {
        this.storageType = storageType;
    }
    public final int getVersion() {
        return this.version;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Keeps the caller's array itself, not a copy.
     */
    public final void setData(byte[] data) {
        this.data = data;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
