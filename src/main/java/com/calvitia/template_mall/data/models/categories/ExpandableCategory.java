/*
 * Wraps one Category so it can be put in a Parcel. The category travels as a single JSON string,
 * which writeToParcel writes and the Parcel constructor, called by CREATOR, reads back.
 */
package com.calvitia.template_mall.data.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.google.gson.Gson;

/**
 * A child category inside an expandable group. It is parcelled as the category's JSON, so the
 * list can keep its state.
 */
public class ExpandableCategory implements Parcelable {

    private Category category;

    public ExpandableCategory(Category category) {
        this.category = category;
    }

    protected ExpandableCategory(Parcel in) {
        // Reads the one string that writeToParcel wrote, so both sides must stay in step. A null
        // category is written as the JSON null and comes back as null.
        category = new Gson().fromJson(in.readString(), Category.class);
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(category));
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are parcelled.
        return 0;
    }

    public static final Creator<ExpandableCategory> CREATOR = new Creator<ExpandableCategory>() {
        @Override
        public ExpandableCategory createFromParcel(Parcel in) {
            return new ExpandableCategory(in);
        }

        @Override
        public ExpandableCategory[] newArray(int size) {
            return new ExpandableCategory[size];
        }
    };
}
