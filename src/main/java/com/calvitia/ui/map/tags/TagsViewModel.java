/*
 * Holds the state of the tag screens (the selected tag, a pending Action code and the title being
 * edited) and exposes it to the UI as LiveData. The screen first passes its arguments to
 * readArguments, which sets the starting action and an optional map position. The flow then moves
 * through calls such as setCurrentTag, startEditing, saveTag, showDeleteDialog, deleteTag and
 * cancelAction, each posting the next Action code. Tags are read and written through a repository,
 * while distances, the user's zone and property names come from the core positioning API. Many
 * methods need currentTag to be set first.
 */
package com.calvitia.ui.map.tags;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.map.MapApi;
import com.calvitia.map.models.selection.SelectedLocation;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.MathCalc;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.R;
import com.calvitia.ui.base.BaseViewModel;
import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.data.local.db.repositories.tags.ITagsRepository;
import com.calvitia.ui.data.local.db.repositories.tags.TagsRepository;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;

public class TagsViewModel extends BaseViewModel {

    private ITagsRepository tagsRepository;

    private MapApi mapApi;
    private CoreApi coreApi;

    /**
     * Position for a new tag, set only by readArguments when PROPERTY_ID is present; saveTag never
     * clears it, so later new tags reuse it.
     */
    private MercatorZone mercatorZone;

    /**
     * Tag being shown or edited; when it is null, saveTag creates a new tag instead of editing
     * one.
     */
    private Tag currentTag;
    /**
     * Holds an Action code and starts at -1, which matches no code, so cancelAction treats that
     * start state like any non-editing state.
     */
    private MutableLiveData<Integer> actionState;
    private MutableLiveData<String> titleLiveData;

    /**
     * Private, so instances come only from the factory below.
     */
    private TagsViewModel(@NonNull Application application, MapUiApi mapUiApi) {
        super(application, mapUiApi);

        tagsRepository = TagsRepository.getInstance(application.getApplicationContext());

        actionState = new MutableLiveData<>();
        actionState.setValue(-1);

        titleLiveData = new MutableLiveData<>();

        mapApi = mapUiApi.getMapApi();
        coreApi = mapApi.getCoreApi();
    }

    /**
     * The factory is needed because the constructor takes extra arguments; it builds a
     * TagsViewModel for that class or any type it is assignable to and throws for every other
     * class.
     */
    public static ViewModelProvider.Factory provideFactory(final Application application, final MapUiApi mapUiApi) {
        return new ViewModelProvider.Factory() {

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

                if (modelClass.isAssignableFrom(TagsViewModel.class)) {
                    return (T) new TagsViewModel(application, mapUiApi);
                }
                throw new IllegalArgumentException("Cannot create model for " + modelClass.getName());
            }
        };
    }

    final LiveData<Integer> getActionState() {
        return actionState;
    }

    public final MutableLiveData<String> getTitleLiveData() { return titleLiveData; }

    /**
     * Steps back one level: from editing to details, and from any other state to no tag. Most
     * methods post their code, so getValue can still return the previous code until the main
     * thread delivers the posted one.
     */
    public final void cancelAction() {
        if (actionState.getValue() == null) {
            return;
        }
        if (actionState.getValue().intValue() == Action.START_EDITING) {
            actionState.postValue(Action.VIEW_DETAILS);
        } else {
            // clear current tag
            currentTag = null;
            actionState.postValue(Action.NONE);
        }
    }

    /**
     * ACTION is posted as given; once PROPERTY_ID exists, any missing building, floor or
     * coordinate key reads as 0, the Bundle default.
     */
    final void readArguments(Bundle args) {
        actionState.postValue(args.getInt("ACTION"));
        if (args.containsKey("PROPERTY_ID")) {
            mercatorZone = new MercatorZone(args.getInt("PROPERTY_ID"), args.getInt("BUILDING_ID"), args.getInt("FLOOR_ID"),
            args.getDouble("X"), args.getDouble("Y"));
        }
    }

    /**
     * Returns the tags of the selected property when one is selected, otherwise every tag.
     */
    final LiveData<List<Tag>> getTagsForSelection() {
        SelectedLocation location = mapApi.getSelectedLocation();
        if (location.isPropertySelected()) {
            return tagsRepository.fetchTagsByProperty(location.getPropertyId());
        } else {
            return tagsRepository.fetchTags();
        }
    }

    /**
     * Renames currentTag and returns to details, or creates a tag and returns to NONE; the final
     * setValue means this must run on the main thread.
     */
    final void saveTag(String tagTitle) {
        if (currentTag != null) {
            currentTag.setTitle(tagTitle);
            tagsRepository.editTag(currentTag);
            actionState.postValue(Action.VIEW_DETAILS);
        } else {
            if (mercatorZone != null) {
                // The property name falls back to an empty string when the core has no info for
                // the id.
                PropertyInfo prop = coreApi.getPropertyInfo(mercatorZone.getPropertyId());
                Tag tag = new Tag(tagTitle, prop != null ? prop.getLongName() : "", System.currentTimeMillis(), mercatorZone.getPropertyId(),
                        mercatorZone.getBuildingId(), mercatorZone.getFloorId(), mercatorZone.getX(), mercatorZone.getY(), mercatorZone.getZ());
                tagsRepository.createTag(tag);
            } else {
                // Without a stored position the tag gets ids of -1 and zero coordinates, so
                // checkIfTagInCurrentProperty never reports it as in the same property.
                tagsRepository.createTag(new Tag(tagTitle, "Property Name", System.currentTimeMillis(), -1, -1,
                        -1, 0, 0, 0));
            }
            actionState.postValue(Action.NONE);
        }
        // The edited title is cleared on both the edit and the create path.
        titleLiveData.setValue(null);
    }

    public final void setCurrentTag(Tag tag) {
        this.currentTag = tag;
        actionState.postValue(Action.VIEW_DETAILS);
    }

    public final Tag getCurrentTag() {
        return currentTag;
    }

    /**
     * Needs a non-null currentTag. A distance of 12.5 rounds to 13 and gives "13 m away"; a null
     * distance gives an empty string.
     */
    public final String getDistanceToCurrentTag() {
        Mercator mercator = new Mercator(currentTag.getX(), currentTag.getY());
        Number distance = MathCalc.distanceToCurrentUserPosition(mercator, coreApi);
        if (distance != null) {
            return Math.round(distance.doubleValue()) + " m away";
        }
        return "";
    }

    /**
     * Same text rule as getDistanceToCurrentTag, for any map point.
     */
    public final String getDistanceTo(double x, double y) {
        Mercator mercator = new Mercator(x, y);
        Number distance = MathCalc.distanceToCurrentUserPosition(mercator, coreApi);
        if (distance != null) {
            return Math.round(distance.doubleValue()) + " m away";
        }
        return "";
    }

    /**
     * Needs a non-null currentTag. Only the hours and minutes fields are used. A tag made 26 h 5
     * min ago yields 26 and 5, because the period has no days, weeks or months fields.
     */
    public final String getTimeSinceCreatedText() {
        long createdTimeStamp = currentTag.getCreationTimeStamp();
        Context context = getApplication().getApplicationContext();
        Period period = new Interval(createdTimeStamp, System.currentTimeMillis()).toPeriod(PeriodType.time());
        long numHours = period.getHours();
        long numMinutes = period.getMinutes();
        if (numHours > 0) {
            return context.getResources().getString(R.string.hours_and_minutes_ago, String.valueOf(numHours), String.valueOf(numMinutes));
        }

        return context.getResources().getString(R.string.minutes_ago, String.valueOf(numMinutes));
    }

    /**
     * Needs currentTag; formats the time in the default zone and locale as an unpadded day, full
     * month name, four-digit year and a padded 12-hour time with an AM/PM marker.
     */
    public final String getCreationDateText() {
        long createdTimeStamp = currentTag.getCreationTimeStamp();
        DateTime dt = new DateTime(createdTimeStamp);
        return dt.toString(DateTimeFormat.forPattern("d. MMMM yyyy, hh:mm a"));
    }

    public final void showDeleteDialog() {
        actionState.postValue(Action.SHOW_DELETE_DIALOG);
    }

    /**
     * Needs currentTag; the edit field is seeded with its title before the editing state is
     * posted.
     */
    final void startEditing() {
        titleLiveData.setValue(currentTag.getTitle());
        actionState.postValue(Action.START_EDITING);
    }

    /**
     * Needs currentTag. With no user zone the id is -1, which always yields OUT_OF_PROPERTY.
     */
    final void checkIfTagInCurrentProperty() {
        int currentUserPropertyId = coreApi.getCurrentUserZone() != null ? coreApi.getCurrentUserZone().getPropertyId() : -1;
        if (currentUserPropertyId != -1 && currentTag.getPropertyId() == currentUserPropertyId) {
            actionState.postValue(Action.IN_SAME_PROPERTY);
        } else {
            actionState.postValue(Action.OUT_OF_PROPERTY);
        }
    }

    /**
     * Does nothing when no tag is selected.
     */
    final void onNavigateRequested() {
        if (currentTag != null) {
            actionState.postValue(Action.IN_NAVIGATION);
        }
    }

    /**
     * Needs currentTag; the repository removes the tag before the reference is dropped.
     */
    final void deleteTag() {
        tagsRepository.removeTag(currentTag);
        currentTag = null;
        // clear current tag
        actionState.postValue(Action.NONE);
    }

    /**
     * Unlike its siblings this sets the state synchronously, so it must run on the main thread,
     * and getValue returns NONE at once.
     */
    final void clearCurrentTag() {
        currentTag = null;
        actionState.setValue(Action.NONE);
    }

    /**
     * Plain int codes spaced by ten; within this class only cancelAction reads a code back,
     * comparing it with START_EDITING.
     */
    public final static class Action {
        public final static int NONE = 10;
        public final static int VIEW_DETAILS = 30;
        public final static int START_EDITING = 40;
        public final static int IN_SAME_PROPERTY = 50;
        public final static int OUT_OF_PROPERTY = 60;
        public final static int IN_NAVIGATION = 70;
        public final static int SHOW_DELETE_DIALOG = 80;
    }
}
