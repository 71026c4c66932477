/*
 * Gson model holding the mall id list read from the JSON key List.
 */
package com.calvitia.template_mall.data.models.profile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FavoriteMallsResponse {

    @SerializedName("List")
    private ArrayList<Integer> mallList;

    public FavoriteMallsResponse(ArrayList<Integer> mallList) {
        this.mallList = mallList;
    }

    public ArrayList<Integer> getMallList() {
        // Returns a fresh empty list when the field is null, for example when the key was absent,
        // so this getter never returns null.
        return mallList == null ? new ArrayList<>() : mallList;
    }

}
