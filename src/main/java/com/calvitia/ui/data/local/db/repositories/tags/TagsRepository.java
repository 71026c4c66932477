/*
 * Routes tag reads and writes from callers to the DAO of one shared Room database. Each write is
 * handed to an AsyncTask subclass that holds the DAO and runs one statement in the background, so
 * callers get no completion signal or error. Reads return either Room LiveData, which Room queries
 * in the background and refreshes when the table changes, or plain lists fetched synchronously on
 * the calling thread. The database builder enables no main-thread queries, so Room rejects those
 * list reads on the main thread.
 */
package com.calvitia.ui.data.local.db.repositories.tags;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.calvitia.ui.data.local.db.entities.Tag;

import java.util.List;

public class TagsRepository implements ITagsRepository
{
    private static ITagsRepository iTagsRepository;

    private TagsDao mTagsDao;
    private LiveData<List<Tag>> mTags;

    /**
     * The context is only used on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static ITagsRepository getInstance(Context context)
    {
        if (iTagsRepository == null)
        {
            iTagsRepository = new TagsRepository(context);
        }
        return iTagsRepository;
    }

    private TagsRepository(Context context)
    {
        // Passes the application context so the database does not hold on to the caller's activity
        // or service.
        TagsRoomDatabase db = TagsRoomDatabase.getDatabase(context.getApplicationContext());
        mTagsDao = db.tagsDao();
        // Holds the LiveData of all tags that fetchTags returns.
        mTags = mTagsDao.getAllTags();
    }

    @Override
    public void createTag(Tag tag)
    {
        new insertAsyncTask(mTagsDao).execute(tag);
    }

    @Override
    public LiveData<Tag> fetchTag(int id)
    {
        return mTagsDao.getTagById(id);
    }

    @Override
    public LiveData<List<Tag>> fetchTags()
    {
        return mTags;
    }

    @Override
    public List<Tag> fetchTagsList()
    {
        return mTagsDao.getAllTagsList();
    }

    @Override
    public LiveData<List<Tag>> fetchTagsByProperty(int propertyId)
    {
        return mTagsDao.getTagsByProperty(propertyId);
    }

    @Override
    public List<Tag> fetchTagsListByProperty(int propertyId)
    {
        // Blocks the calling thread until the query finishes; SearchRepository calls this from its
        // own handler thread while it builds tag search results.
        return mTagsDao.getTagsListByProperty(propertyId);
    }


    @Override
    public void editTag(Tag tag)
    {
        new editAsyncTask(mTagsDao).execute(tag);
    }

    @Override
    public void removeTag(Tag tag)
    {
        new removeAsyncTask(mTagsDao).execute(tag);
    }

    @Override
    public void removeAllTags()
    {
        new removeAllAsyncTask(mTagsDao).execute();
    }

    @Override
    public List<Tag> searchTags(int propertyId, String query)
    {
        // Runs synchronously like the other list reads, using the title LIKE search of TagsDao.
        return mTagsDao.searchTagsByQuery(propertyId,query);
    }

    /* AsyncTask calls */
    private static class insertAsyncTask extends AsyncTask<Tag, Void, Void>
    {
        private TagsDao mAsyncTagsDao;

        insertAsyncTask(TagsDao tagsDao)
        {
            this.mAsyncTagsDao = tagsDao;
        }

        @Override
        protected Void doInBackground(Tag... tags)
        {
            // Only the first tag given to execute is inserted, so execute needs at least one
            // argument.
            mAsyncTagsDao.insert(tags[0]);
            return null;
        }
    }

    private static class editAsyncTask extends AsyncTask<Tag, Void, Void>
    {
        private TagsDao mAsyncTagsDao;

        editAsyncTask(TagsDao tagsDao)
        {
            this.mAsyncTagsDao = tagsDao;
        }

        @Override
        protected Void doInBackground(Tag... tags)
        {
            mAsyncTagsDao.update(tags[0]);
            return null;
        }
    }

    private static class removeAsyncTask extends AsyncTask<Tag, Void, Void>
    {
        private TagsDao mAsyncTagsDao;

        removeAsyncTask(TagsDao tagsDao)
        {
            this.mAsyncTagsDao = tagsDao;
        }

        @Override
        protected Void doInBackground(Tag... tags)
        {
            mAsyncTagsDao.delete(tags[0]);
            return null;
        }
    }

    private static class removeAllAsyncTask extends AsyncTask<Void, Void, Void>
    {
        private TagsDao mAsyncTagsDao;

        removeAllAsyncTask(TagsDao tagsDao)
        {
            this.mAsyncTagsDao = tagsDao;
        }

        @Override
        protected Void doInBackground(Void... voids)
        {
            // The parameterless DAO delete empties the whole tags table, whatever property the
            // tags belong to.
            mAsyncTagsDao.delete();
            return null;
        }
    }
}
