/*
 * Implements IDisclaimerRepository by forwarding each call directly to the DisclaimerDao obtained
 * in the constructor from DisclaimerRoomDatabase.getDatabase. It adds no caching, threading or
 * validation, so every method runs on the caller's thread, and the DAO's own definitions decide
 * how conflicts and missing rows are handled.
 */
package com.calvitia.template_mall.data.repositories;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.calvitia.template_mall.data.local.db.DisclaimerRoomDatabase;
import com.calvitia.template_mall.data.local.db.dao.DisclaimerDao;
import com.calvitia.template_mall.data.local.db.entities.DisclaimerResponse;

import java.util.List;

public class DisclaimerRepository implements IDisclaimerRepository{

    private DisclaimerDao mDisclaimerDao;

    public DisclaimerRepository(Context context) {
        DisclaimerRoomDatabase db = DisclaimerRoomDatabase.getDatabase(context);
        mDisclaimerDao = db.disclaimerDao();
    }

    @Override
    public void insertDisclaimer(DisclaimerResponse disclaimerResponse) {
         mDisclaimerDao.insertDisclaimer(disclaimerResponse);
    }

    @Override
    public void upsert(DisclaimerResponse disclaimerResponse) {
        mDisclaimerDao.upsert(disclaimerResponse);
    }

    @WorkerThread
    @Override
    public DisclaimerResponse getDisclaimerByPropertyId(Integer propertyId) {
        return mDisclaimerDao.getDisclaimerByPropertyId(propertyId);
    }

    @Override
    public List<DisclaimerResponse> getAllDisclaimers() {
        return mDisclaimerDao.getAllDisclaimers();
    }


}
