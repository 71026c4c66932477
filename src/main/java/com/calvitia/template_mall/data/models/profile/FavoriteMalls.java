/*
 * Request wrapper that copies a set of mall ids into a list, which is serialized under the JSON
 * key List.
 */
package com.calvitia.template_mall.data.models.profile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Set;

public class FavoriteMalls {

    @SerializedName("List")
    ArrayList<Integer> favoriteMalls;

    public FavoriteMalls(Set<Integer> favoriteMalls) {
        // Copying from a Set means the list has no duplicates; its order follows the set's
        // iteration order.
        this.favoriteMalls = new ArrayList<>(favoriteMalls);
    }

    public ArrayList<Integer> getFavoriteMalls() {
        return favoriteMalls;
    }
}
