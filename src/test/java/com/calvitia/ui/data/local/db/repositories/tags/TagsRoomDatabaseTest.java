/*
 * Checks the tags Room database in two ways. First, a tag written through one database instance is
 * read back by a new instance opened on the same file. Second, asking the repository for one
 * property's tags does not narrow what its all-tags LiveData later holds. Database calls run on a
 * background executor because Room rejects queries on the main thread. The LiveData is observed
 * and then awaited through CoreStart.await so that it produces a value.
 */
package com.calvitia.ui.data.local.db.repositories.tags;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.calvitia.positioning.CoreStart;
import com.calvitia.ui.data.local.db.entities.Tag;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

@RunWith(AppTestRunner.class)
public class TagsRoomDatabaseTest {

    /** A database instance opened as TagsRoomDatabase.getDatabase opens it. */
    private static TagsRoomDatabase open() {
        // The file name is fixed, so a second call reopens the rows the first instance wrote; with
        // destructive fallback, a schema mismatch wipes the file instead of failing the open.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), TagsRoomDatabase.class, "tags_database")
                .fallbackToDestructiveMigration().build();
    }

    /** Room refuses queries on the main thread, which the test thread is. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // get() blocks the test thread until the work ends and rethrows any failure inside an
        // ExecutionException, so a failed insert fails the test.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void aTagSavedIsReadByANewInstanceOfTheDatabase() throws Exception {
        TagsRoomDatabase first = open();
        offMain(() -> {
            // Property id 1 is the value getTagsListByProperty(1) selects further down.
            first.tagsDao().insert(new Tag("Meet here", "Harbour Point", 1_700_000_000_000L, 1, 12, 121, 1401490.13, 7492921.57, 0));
            return null;
        });
        // The first instance is closed before the second opens, so the read can only succeed if
        // the row reached the file.
        first.close();

        TagsRoomDatabase second = open();
        List<Tag> tags = offMain(() -> second.tagsDao().getTagsListByProperty(1));
        second.close();
        assertEquals(1, tags.size());
        Tag tag = tags.get(0);
        // Joining the seven fields into one string compares them all at once; the expected text
        // also shows that the two doubles print back unchanged.
        assertEquals("Meet here Harbour Point 1700000000000 12 121 1401490.13 7492921.57", tag.getTitle() + " " + tag.getPropertyName() + " "
                + tag.getCreationTimeStamp() + " " + tag.getBuildingId() + " " + tag.getFloorId() + " " + tag.getX() + " " + tag.getY());
    }

    @Test
    public void allTagsStillHoldAnotherMallsTagAfterAScreenListedOneMallsTags() throws Exception {
        // a tag dropped in Maple Grove Centre; the tags list of Harbour Point opened; then all tags asked for
        offMain(() -> {
            // The tag is written through the shared getDatabase instance, not a private one from
            // open(), so it lands where the repository path reads.
            TagsRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).tagsDao()
                    .insert(new Tag("By the fountain", "Maple Grove Centre", 1_700_000_000_000L, 2, 21, 211, 1401000.0, 7490000.0, 0));
            return null;
        });
        ITagsRepository repository = TagsRepository.getInstance(RuntimeEnvironment.getApplication());
        // The result is ignored; the call is made only for the effect it may leave on the
        // repository.
        repository.fetchTagsByProperty(1);
        LiveData<List<Tag>> all = repository.fetchTags();
        // Room's LiveData queries run only while the LiveData has an active observer, so this
        // empty observer is what makes a value appear.
        all.observeForever(tags -> { });
        // Keeping only property 2 makes the check independent of tags that other tests left in the
        // same file; the result must be exactly this one title.
        assertEquals(List.of("By the fountain"), CoreStart.await(all::getValue).stream()
                .filter(tag -> tag.getPropertyId() == 2).map(Tag::getTitle).collect(Collectors.toList()));
    }
}
