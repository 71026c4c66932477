/*
 * Contract for storing and reading disclaimer records: plain insert, upsert, lookup by property
 * id, and a full listing.
 */
package com.calvitia.template_mall.data.repositories;

import com.calvitia.template_mall.data.local.db.entities.DisclaimerResponse;

import java.util.List;

public interface IDisclaimerRepository {
    void insertDisclaimer(DisclaimerResponse disclaimerResponse);
    void upsert(DisclaimerResponse disclaimerResponse);
    DisclaimerResponse getDisclaimerByPropertyId(Integer propertyId);
    List<DisclaimerResponse> getAllDisclaimers();
}
