/*
 * Request wrapper that copies a set of store id strings into a list, which is serialized under the
 * JSON key List.
 */
package com.calvitia.template_mall.data.models.profile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Set;

public class FavoriteStores {
    @SerializedName("List")
    private ArrayList<String> favoriteStores;

    public FavoriteStores(Set<String> favoriteStores) {
        // Copying from a Set means the list has no duplicates; its order follows the set's
        // iteration order.
        this.favoriteStores = new ArrayList<>(favoriteStores);
    }

    public ArrayList<String> getFavoriteStores() {
        return favoriteStores;
    }
}
