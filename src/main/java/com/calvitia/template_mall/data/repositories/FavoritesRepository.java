/*
 * Persists favorite mall ids and favorite store ids in a Room database through FavoritesDao,
 * replacing each stored set as a whole. Each insert method wraps every incoming id in an entity
 * flagged true, clears the matching table, and then inserts the new batch, so the stored favorites
 * follow the latest set instead of accumulating. The read methods copy the DAO's lists into sets,
 * which drops any duplicates.
 */
package com.calvitia.template_mall.data.repositories;

import android.content.Context;

import com.calvitia.template_mall.data.local.db.FavoritesRoomDatabase;
import com.calvitia.template_mall.data.local.db.dao.FavoritesDao;
import com.calvitia.template_mall.data.local.db.entities.FavoriteMall;
import com.calvitia.template_mall.data.local.db.entities.FavoriteStore;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class FavoritesRepository implements IFavoritesRepository {
    private FavoritesDao mFavoritesDao;

    public FavoritesRepository(Context context) {
        FavoritesRoomDatabase db = FavoritesRoomDatabase.getDatabase(context);
        mFavoritesDao = db.getFavoritesDao();

    }

    @Override
    public void insertFavoriteMalls(Set<Integer> favoriteMalls) {
       Iterator<Integer> iterator= favoriteMalls.iterator();
        HashSet<FavoriteMall> favoritesMallSet = new HashSet<>();

        while (iterator.hasNext()){
            // Unboxing to int throws if the set contains a null element.
            int favoritesMall = iterator.next();
            favoritesMallSet.add(new FavoriteMall(favoritesMall, true));
        }
        // The clear runs before the insert, so passing an empty set leaves no favorite malls
        // stored.
        mFavoritesDao.clearFavoriteMalls();
        mFavoritesDao.insertFavoriteMalls(favoritesMallSet);
    }

    @Override
    public void insertFavoriteStores(Set<String> favoriteStores) {
        Iterator<String> iterator= favoriteStores.iterator();
        HashSet<FavoriteStore> favoriteStoreSet = new HashSet<>();

        while (iterator.hasNext()){
            String favoritesStore = iterator.next();
            favoriteStoreSet.add(new FavoriteStore(favoritesStore, true));
        }
        // The clear runs before the insert, so passing an empty set leaves no favorite stores
        // stored.
        mFavoritesDao.clearFavoriteStores();
        mFavoritesDao.insertFavoriteStores(favoriteStoreSet);
    }

    @Override
    public LinkedHashSet<Integer> getFavoriteMallList() {
        // LinkedHashSet keeps the DAO's list order while removing duplicates; the store version
        // below uses HashSet, so it does not keep that order.
        return new LinkedHashSet<>(mFavoritesDao.getFavoriteMallList());
    }

    @Override
    public Set<String> getFavoriteStoreList() {
        return new HashSet<>(mFavoritesDao.getFavoriteStoreList());
    }
}
