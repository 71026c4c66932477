package com.calvitia.ui.map.tags;

import static com.calvitia.ui.map.MapScreen.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.data.local.db.repositories.tags.TagsRepository;
import com.calvitia.ui.databinding.TagCreationBinding;
import com.calvitia.ui.databinding.TagDetailBinding;
import com.calvitia.ui.databinding.TagItemBinding;
import com.calvitia.ui.databinding.TagsListBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvitia.ui.map.MapScreen;
import com.mall.mapp.AppTestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

@RunWith(AppTestRunner.class)
public class TagContainerFragmentTest {
    @Rule
    public final MapScreen screen = new MapScreen();

    @Test
    public void longPressOnTheMapCreatesATagThatIsListedEditedAndDeleted() throws Exception {
        screen.open();
        screen.activity.provideCalvitiaUiApi().setEnableTagUI(true);
        await(() -> screen.mapApi.getBuildingLayers(12));

        screen.longPress(1401490.13, 7492921.57);

        TagContainerFragment sheet = await(() -> (TagContainerFragment) screen.fragment.getChildFragmentManager()
                .findFragmentByTag(TagContainerFragment.class.getSimpleName()));
        TagCreationFragment creation = await(() -> first(sheet, TagCreationFragment.class));
        TagCreationBinding form = DataBindingUtil.getBinding(creation.getView());
        form.tagNameInput.setText("Meet here");
        // the binding's cancelButton is the one whose click saves
        assertEquals("Save", form.cancelButton.getText().toString());
        form.cancelButton.performClick();

        TagsListFragment list = await(() -> first(sheet, TagsListFragment.class));
        RecyclerView rows = ((TagsListBinding) DataBindingUtil.getBinding(list.getView())).tagsList;
        View row = await(() -> rows.getChildAt(0));
        TagItemBinding item = DataBindingUtil.getBinding(row);
        assertEquals(1, stored().get(0).getPropertyId());
        assertEquals("Meet here", item.titleText.getText().toString());
        assertEquals("Harbour Point ", item.locationText.getText().toString());

        row.performClick();
        TagDetailBinding detail = DataBindingUtil.getBinding(await(() -> first(sheet, TagDetailFragment.class)).getView());
        assertEquals("Meet here", detail.titleText.getText().toString());
        assertEquals("0 min ago", detail.timeText.getText().toString());
        detail.editButton.performClick();
        TagCreationBinding edit = DataBindingUtil.getBinding(await(() -> first(sheet, TagCreationFragment.class)).getView());
        assertEquals("Meet here", edit.tagNameInput.getText().toString());
        edit.tagNameInput.setText("Meet at the books");
        edit.cancelButton.performClick();
        TagDetailBinding edited = DataBindingUtil.getBinding(await(() -> first(sheet, TagDetailFragment.class)).getView());
        assertEquals("Meet at the books", edited.titleText.getText().toString());

        edited.deleteButton.performClick();
        assertEquals(View.VISIBLE, edited.confirmOverlay.getVisibility());
        edited.confirmDeleteButton.performClick();
        await(() -> first(sheet, TagsListFragment.class));
        assertEquals(List.of(), stored());
    }

    /** The tags in the database, read off the main thread as Room requires. */
    private static List<Tag> stored() throws Exception {
        return Executors.newSingleThreadExecutor().submit(
                () -> TagsRepository.getInstance(RuntimeEnvironment.getApplication()).fetchTagsList()).get();
    }

    private static <F> F first(TagContainerFragment sheet, Class<F> type) {
        for (Object f : sheet.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((androidx.fragment.app.Fragment) f).getView() != null) return type.cast(f);
        }
        return null;
    }
}
