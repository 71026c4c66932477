/*
 * Contract for saving and reading the sets of favorite mall ids and favorite store ids.
 */
package com.calvitia.template_mall.data.repositories;

import java.util.Set;

public interface IFavoritesRepository {
    void insertFavoriteMalls(Set<Integer> malls);

    void insertFavoriteStores(Set<String> stores);

    Set<Integer> getFavoriteMallList();

    Set<String> getFavoriteStoreList();
}
