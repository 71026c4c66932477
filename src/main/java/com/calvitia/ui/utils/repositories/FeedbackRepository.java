/*
 * Keeps feedback ratings, one slot per entry in itemIds, in a ValueSeries saved under the
 * "FEEDBACK_ITEM" key through DiskUtils. The constructor restores the saved series or builds a
 * fresh one. changeRate and getRate read and write slots by index. submitToServer walks the rated
 * slots and the free-text label, then calls markAll on the series.
 */
package com.calvitia.ui.utils.repositories;

import android.content.Context;

import com.calvitia.ui.R;
import com.calvitia.ui.models.internal.ValueSeries;
import com.calvitia.ui.utils.ui.DiskUtils;

public class FeedbackRepository {
    private ValueSeries feedback;
    private DiskUtils diskUtils;
    private final int[] itemIds;

    //region Constructor(s)
    public FeedbackRepository(DiskUtils diskUtils, int[] itemIds) {
        this.itemIds = itemIds;
        this.diskUtils = diskUtils;
        feedback = diskUtils.loadFromDisk("FEEDBACK_ITEM", ValueSeries.class);
        // Nothing saved yet, so start with one slot per item.
        if (feedback == null) {
            feedback = new ValueSeries(this.itemIds.length);
        }
        // Saved data is thrown away when its size no longer matches itemIds. For example, 4 saved
        // slots against 5 items clears the disk key and starts a new 5-slot series.
        if (feedback.getSize() != this.itemIds.length) {
            diskUtils.clearDisk("FEEDBACK_ITEM");
            feedback = new ValueSeries(this.itemIds.length);
        }
    }
    //endregion

    public void changeRate(int id, float value) {
        feedback.setValue(id, value);
        diskUtils.saveToDisk("FEEDBACK_ITEM", feedback);
    }

    public float getRate(int id) {
        return feedback.getValue(id);
    }

    public void tellUsMore(String message) {
        feedback.setLabel(message);
    }

    /**
     * Does nothing if the series size does not match itemIds.
     */
    public void submitToServer(Context context) {
        if(feedback.getSize() != itemIds.length) {
            return;
        }
        for (int i = 0; i < feedback.getSize(); i++) {
            // Only slots with a positive value that isSet also reports are considered.
            if (feedback.getValue(i) > 0 && feedback.isSet(i)) {
                String title = context.getString(R.string.feedback_submission_rates_screen_header);               
                
                float rate = feedback.getValue(i);
            }
        }
        if (!feedback.getLabel().isEmpty() && !feedback.getLabel().equals("")) {
            String title = context.getString(R.string.feedback_submission_tell_us_more_screen_header);
            int index = context.getResources().getInteger(R.integer.feedbackTellMeMoreCustomDimensionID);
            String label = feedback.getLabel();           
        }
        feedback.markAll();
    }

    public void submitAnalytics() {

    }
}
