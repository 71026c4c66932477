/*
 * Declares Room SQL access to the tags table: LiveData and plain-list reads of all tags, by id or
 * by property, a title substring search within a property, and insert, update, delete and
 * clear-all statements.
 */
package com.calvitia.ui.data.local.db.repositories.tags;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.calvitia.ui.data.local.db.entities.Tag;

import java.util.List;

//Data Access Object
@Dao
interface TagsDao
{
    @Query("SELECT * FROM TAGS")
    LiveData<List<Tag>> getAllTags();

    @Query("SELECT * FROM TAGS")
    List<Tag> getAllTagsList();

    @Query("SELECT * FROM TAGS WHERE id = :tagId")
    LiveData<Tag> getTagById(int tagId);

    @Query("SELECT * FROM TAGS WHERE propertyId = :propertyId")
    LiveData<List<Tag>> getTagsByProperty(int propertyId);

    @Query("SELECT * FROM TAGS WHERE propertyId = :propertyId")
    List<Tag> getTagsListByProperty(int propertyId);

    /**
     * The query is wrapped in wildcards, so an empty query matches every tag of the property;
     * SQLite LIKE ignores case for ASCII letters.
     */
    @Query("SELECT * FROM tags WHERE propertyId = :propertyId AND title LIKE '%' || :query || '%'")
    List<Tag> searchTagsByQuery(int propertyId, String query);

    /**
     * A conflicting row, such as one with an existing id, is skipped rather than replacing the
     * stored tag.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(Tag tag);

    @Update
    void update(Tag tag);

    @Delete
    void delete(Tag tag);

    @Query("DELETE FROM tags WHERE id = :id")
    void deleteById(int id);

    @Query("DELETE FROM TAGS")
    void delete();
}
