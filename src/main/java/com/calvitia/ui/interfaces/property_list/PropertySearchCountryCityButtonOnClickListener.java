/*
 * Receives a click on a country or city button, with an integer id and the adapter's level.
 */
package com.calvitia.ui.interfaces.property_list;

import com.calvitia.ui.views.adapters.property_lists.CountryCityButtonAdapter;

public interface PropertySearchCountryCityButtonOnClickListener {

    void onButtonClicked(int id, CountryCityButtonAdapter.CountryCityLevel countryLevel);
}
