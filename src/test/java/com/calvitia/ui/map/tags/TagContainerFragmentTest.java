/*
 * Drives the map's tag sheet end to end. saveByLongPress opens the map with tags enabled and
 * long-presses it, then waits for TagContainerFragment and saves a tag through the creation form
 * that opens. The tests walk the tag from list to detail, edit and delete, and check how its age
 * is shown. They also check that a navigate answer closes the sheet and that a database written in
 * an older layout is still read. forgetTags runs before every test so each one starts on a
 * database of its own; first() finds a child fragment of the sheet by type once its view exists.
 */
package com.calvitia.ui.map.tags;

import static com.calvitia.map.MapStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.views.CalvitiaMapView;
import com.calvitia.positioning.core.network.property_metadata.datasource.FreshMetadata;
import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.data.local.db.repositories.tags.TagsRepository;
import com.calvitia.ui.databinding.TagCreationBinding;
import com.calvitia.ui.databinding.TagDetailBinding;
import com.calvitia.ui.databinding.TagItemBinding;
import com.calvitia.ui.databinding.TagsListBinding;
import com.calvitia.ui.map.MapScreen;
import com.carto.core.MapPos;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Executors;

import stubserver.StubServer;

/**
 * Each test gets a new server and a cleared tags database, and the server is stopped afterwards.
 */
@RunWith(AppTestRunner.class)
public class TagContainerFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
        // Runs before any test code touches TagsRepository, so the first getInstance of this test
        // builds everything anew.
        forgetTags();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        FreshMetadata.forget();
    }

    @Test
    public void longPressOnTheMapCreatesATagThatIsListedEditedAndDeleted() throws Exception {
        TagContainerFragment sheet = saveByLongPress("Meet here");

        TagsListFragment list = await(() -> first(sheet, TagsListFragment.class));
        RecyclerView rows = ((TagsListBinding) DataBindingUtil.getBinding(list.getView())).tagsList;
        View row = await(() -> rows.getChildAt(0));
        TagItemBinding item = DataBindingUtil.getBinding(row);
        // Read off the main thread through stored(); the saved tag carries property id 1.
        assertEquals(1, stored("Meet here").getPropertyId());
        assertEquals("Meet here", item.titleText.getText().toString());
        // The location text is kept exactly as stored, trailing space included.
        assertEquals("Harbour Point ", item.locationText.getText().toString());

        // A row click replaces the list with the tag's detail inside the same sheet.
        row.performClick();
        TagDetailBinding detail = DataBindingUtil.getBinding(await(() -> first(sheet, TagDetailFragment.class)).getView());
        assertEquals("Meet here", detail.titleText.getText().toString());
        // The tag was saved moments earlier, so its age rounds down to zero minutes.
        assertEquals("0 min ago", detail.timeText.getText().toString());
        detail.editButton.performClick();
        TagCreationBinding edit = DataBindingUtil.getBinding(await(() -> first(sheet, TagCreationFragment.class)).getView());
        assertEquals("Meet here", edit.tagNameInput.getText().toString());
        // The form is prefilled with the current title; the new title is saved with the click that
        // follows.
        edit.tagNameInput.setText("Meet at the books");
        edit.cancelButton.performClick();
        TagDetailBinding edited = DataBindingUtil.getBinding(await(() -> first(sheet, TagDetailFragment.class)).getView());
        assertEquals("Meet at the books", edited.titleText.getText().toString());

        edited.deleteButton.performClick();
        // Delete only shows a confirmation overlay; the tag is removed by the confirm button.
        assertEquals(View.VISIBLE, edited.confirmOverlay.getVisibility());
        edited.confirmDeleteButton.performClick();
        // After confirming, the sheet goes back to the list, and the database no longer holds the
        // tag under its edited title.
        await(() -> first(sheet, TagsListFragment.class));
        assertNull(stored("Meet at the books"));
    }

    @Test
    public void aTagMadeMoreThanADayAgoShowsItsWholeAgeInHours() throws Exception {
        // 26 h 5 min 30 s back: (26 × 60 + 5) × 60 + 30 = 93930 s, i.e. 93,930,000 ms; the 30 s
        // are dropped in the text checked below.
        long madeAt = System.currentTimeMillis() - ((26 * 60 + 5) * 60 + 30) * 1000L;
        // Written straight through the repository, with the same field values as the row inserted
        // in aTagSavedBeforeAnUpdateOfTheAppIsStillListed.
        TagsRepository.getInstance(RuntimeEnvironment.getApplication())
                .createTag(new Tag("Parked here", "Harbour Point ", madeAt, 1, 12, 121, 1401490.13, 7492921.57, 0));
        TagContainerFragment sheet = saveByLongPress("Meet here");

        // There are two rows now, so the row is looked up by its title rather than by position.
        listed(sheet, "Parked here").performClick();
        TagDetailBinding detail = DataBindingUtil.getBinding(await(() -> first(sheet, TagDetailFragment.class)).getView());
        assertEquals("26 h 5 min ago", detail.timeText.getText().toString());
    }

    @Test
    public void navigatingToATagFromItsDetailsClosesTheSheet() throws Exception {
        TagContainerFragment sheet = saveByLongPress("Meet here");
        RecyclerView rows = ((TagsListBinding) DataBindingUtil.getBinding(await(() -> first(sheet, TagsListFragment.class)).getView())).tagsList;
        await(() -> rows.getChildAt(0)).performClick();
        await(() -> first(sheet, TagDetailFragment.class));

        // the detail's navigate button posts IN_SAME_PROPERTY for a user in the tag's mall; the user's
        // position is behind the licence gate here (its check posts OUT_OF_PROPERTY), so its answer is posted
        TagsViewModel tags = new ViewModelProvider(sheet.requireActivity()).get(TagsViewModel.class);
        ((MutableLiveData<Integer>) tags.getActionState()).setValue(TagsViewModel.Action.IN_SAME_PROPERTY);
        // The manager the sheet was added to, the map fragment's child manager that
        // saveByLongPress found it in.
        FragmentManager map = sheet.getParentFragmentManager();
        // The sheet is gone once no fragment holds its tag; isAdded below confirms it was removed,
        // not just hidden.
        await(() -> map.findFragmentByTag(TagContainerFragment.class.getSimpleName()) == null);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void aTagSavedBeforeAnUpdateOfTheAppIsStillListed() throws Exception {
        // the tags database as the app's previous version left it: the same table, at schema version 1
        try (SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase("tags_database", 0, null)) {
            // Written with plain SQLite before the app opens the database, under the file name the
            // app looks for; try-with-resources closes it first.
            old.execSQL("CREATE TABLE `tags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, "
                    + "`propertyName` TEXT NOT NULL, `creation` INTEGER NOT NULL, `propertyId` INTEGER NOT NULL, `buildingId` INTEGER NOT NULL, "
                    + "`floorId` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `z` REAL NOT NULL)");
            // Values are passed as bind arguments in the same order as the column list.
            old.execSQL("INSERT INTO tags (title, propertyName, creation, propertyId, buildingId, floorId, x, y, z) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[] {"Parked here", "Harbour Point ", System.currentTimeMillis(), 1, 12, 121, 1401490.13, 7492921.57, 0});
            // Marks the file as schema version 1 before the app opens it.
            old.setVersion(1);
        }
        TagContainerFragment sheet = saveByLongPress("Meet here");
        // Both the row from the old database and the tag saved now must be listed.
        listed(sheet, "Parked here");
        listed(sheet, "Meet here");
    }

    /** Opens the map with tags on, long-presses it and saves a tag of that title in the sheet that opens. */
    private static TagContainerFragment saveByLongPress(String title) throws Exception {
        MapScreen screen = MapScreen.open();
        CalvitiaMapApi mapApi = (CalvitiaMapApi) screen.activity.provideCalvitiaUiApi().getMapApi();
        // Tag UI is enabled before the long press.
        screen.activity.provideCalvitiaUiApi().setEnableTagUI(true);
        // The press lands on the same x and y that the tags in these tests carry.
        longPress(mapApi.getCalvitiaMapManager().getMainMapFragment().getMapView(), 1401490.13, 7492921.57);

        // The sheet is added under its simple class name as a tag, which is how it is found here
        // and in navigatingToATagFromItsDetailsClosesTheSheet.
        TagContainerFragment sheet = await(() -> (TagContainerFragment) screen.fragment.getChildFragmentManager()
                .findFragmentByTag(TagContainerFragment.class.getSimpleName()));
        TagCreationFragment creation = await(() -> first(sheet, TagCreationFragment.class));
        TagCreationBinding form = DataBindingUtil.getBinding(creation.getView());
        form.tagNameInput.setText(title);
        // the binding's cancelButton is the one whose click saves
        assertEquals("Save", form.cancelButton.getText().toString());
        form.cancelButton.performClick();
        return sheet;
    }

    /**
     * Presses the map at (x, y) for as long as a long press takes, the wall clock keeping up with
     * Robolectric's (the map holds a click back 100 ms by one and then checks its age by the other).
     */
    private static void longPress(CalvitiaMapView map, double x, double y) throws InterruptedException {
        // Focus and zoom are set with a duration of 0, so they apply at once and the view's centre
        // is that map position when it is touched.
        map.setFocusPos(new MapPos(x, y), 0);
        map.setZoom(18, 0);
        long now = SystemClock.uptimeMillis();
        float cx = map.getWidth() / 2f, cy = map.getHeight() / 2f;
        // Both events carry the same down time; the up event's event time is 1000 ms after it, at
        // the same point.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cx, cy, 0));
        MapScreen.pause(10);
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, cx, cy, 0));
    }

    /** The tag of that title in the database, read off the main thread as Room requires. */
    private static Tag stored(String title) throws Exception {
        // get() blocks until the query finishes on the executor's thread.
        List<Tag> tags = Executors.newSingleThreadExecutor().submit(
                () -> TagsRepository.getInstance(RuntimeEnvironment.getApplication()).fetchTagsList()).get();
        // Returns the first tag with that title, or null when there is none.
        return tags.stream().filter(tag -> tag.getTitle().equals(title)).findFirst().orElse(null);
    }

    /** The row of the sheet's tag list that shows that title, once it does. */
    private static View listed(TagContainerFragment sheet, String title) throws InterruptedException {
        RecyclerView rows = ((TagsListBinding) DataBindingUtil.getBinding(await(() -> first(sheet, TagsListFragment.class)).getView())).tagsList;
        return await(() -> {
            // Only the rows the RecyclerView currently has as children are scanned; returning null
            // keeps await waiting.
            for (int i = 0; i < rows.getChildCount(); i++) {
                TagItemBinding item = DataBindingUtil.getBinding(rows.getChildAt(i));
                if (item.titleText.getText().toString().equals(title)) return rows.getChildAt(i);
            }
            return null;
        });
    }

    /**
     * The tags database and its repository are one per process, made with the app of the first test
     * that used them: forgotten, so that each test's app opens its own, as on a fresh install.
     */
    private static void forgetTags() throws ReflectiveOperationException {
        // Both static fields are private, hence setAccessible; a renamed field makes @Before fail
        // with NoSuchFieldException.
        Field repository = TagsRepository.class.getDeclaredField("iTagsRepository");
        Field database = Class.forName(TagsRepository.class.getPackageName() + ".TagsRoomDatabase").getDeclaredField("INSTANCE");
        for (Field instance : List.of(repository, database)) {
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * Returns the first child fragment of that type whose view exists, otherwise null, so that
     * await keeps waiting.
     */
    private static <F> F first(TagContainerFragment sheet, Class<F> type) {
        for (Object f : sheet.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((Fragment) f).getView() != null) return type.cast(f);
        }
        return null;
    }
}
