/*
 * Room data-access contract for the disclaimer_response table, which holds per-property acceptance
 * flags; it offers single-row and all-row reads, an insert-or-update built from two simpler
 * statements, and a whole-table delete.
 */
package com.calvitia.template_mall.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.calvitia.template_mall.data.local.db.entities.DisclaimerResponse;

import java.util.List;

@Dao
public abstract class DisclaimerDao {

    @Query("SELECT * FROM disclaimer_response")
    @Transaction
    public abstract List<DisclaimerResponse> getAllDisclaimers();

    @Query("SELECT * FROM disclaimer_response WHERE propertyId = :propertyId")
    @Transaction
    public abstract DisclaimerResponse getDisclaimerByPropertyId(Integer propertyId);

    /**
     * Inserts first, and the IGNORE insert returns -1 when a row with the same key already exists;
     * only then is the row rewritten through update, and both steps share one transaction.
     */
    @Transaction
    public void upsert(DisclaimerResponse disclaimerResponse) {
        if (insertDisclaimer(disclaimerResponse) == -1) {
            update(disclaimerResponse);
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insertDisclaimer(DisclaimerResponse disclaimerResponse);

    @Update
    public abstract void update(DisclaimerResponse disclaimerResponse);

    @Query("DELETE FROM disclaimer_response")
    abstract void clearDisclaimers();
}
