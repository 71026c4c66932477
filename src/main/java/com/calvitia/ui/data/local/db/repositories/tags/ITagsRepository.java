/*
 * Declares the tag store's operations: writes that return nothing, and reads that return either
 * LiveData or plain lists, optionally narrowed by tag id, property id or a title query.
 */
package com.calvitia.ui.data.local.db.repositories.tags;

import androidx.lifecycle.LiveData;

import com.calvitia.ui.data.local.db.entities.Tag;

import java.util.List;

public interface ITagsRepository
{
    void createTag(Tag tag);

    LiveData<Tag> fetchTag(int id);

    LiveData<List<Tag>> fetchTags();

    List<Tag> fetchTagsList();

    LiveData<List<Tag>> fetchTagsByProperty(int propertyId);

    List<Tag> fetchTagsListByProperty(int propertyId);

    void editTag(Tag tag);

    void removeTag(Tag tag);

    void removeAllTags();

    List<Tag> searchTags(int propertyId, String query);
}
