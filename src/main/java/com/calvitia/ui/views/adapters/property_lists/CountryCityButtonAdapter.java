package com.calvitia.ui.views.adapters.property_lists;

/**
 * Holds the level a country/city button belongs to, as handed to
 * PropertySearchCountryCityButtonOnClickListener.
 */
public class CountryCityButtonAdapter {

    public enum CountryCityLevel {
        COUNTRY,
        CITY
    }
}
