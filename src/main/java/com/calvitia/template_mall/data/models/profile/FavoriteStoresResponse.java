/*
 * Gson model holding the store id string list read from the JSON key List.
 */
package com.calvitia.template_mall.data.models.profile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FavoriteStoresResponse {

    @SerializedName("List")
    private ArrayList<String> storeList;

    public FavoriteStoresResponse(ArrayList<String> storeList) {
        this.storeList = storeList;
    }

    public ArrayList<String> getStoresList() {
        // Returns a fresh empty list when the field is null, for example when the key was absent,
        // so this getter never returns null.
        return storeList == null ? new ArrayList<>() : storeList;
    }
}
