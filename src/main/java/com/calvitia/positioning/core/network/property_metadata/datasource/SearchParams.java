/*
 * Carries the parameters of an entity search and is filled only through the nested Builder. The
 * lookup text and property ids are given to the constructor. Radius, location, language and
 * category names are optional and otherwise stay at 0, null or an empty list.
 */
package com.calvitia.positioning.core.network.property_metadata.datasource;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchParams {
    List<Integer> propertyIds = new ArrayList<>();
    String lookup;
    double lat;
    double lon;
    int radius;
    String lang;
    List<String> categoryNames = new ArrayList<>();

    private SearchParams() {}

 public static class Builder {
     private final SearchParams searchParams = new SearchParams();

     /**
      * The caller's list is stored, not copied, and is sorted in place. The caller sees its own
      * list reordered, and an unmodifiable list would throw UnsupportedOperationException.
      */
     public Builder(String lookup, @NonNull List<Integer> propertyIds) {
         this.searchParams.lookup = lookup;
         this.searchParams.propertyIds = propertyIds;
         Collections.sort(this.searchParams.propertyIds);
     }

     public Builder setRadius(int radius) {
         this.searchParams.radius = radius;

         return this;
     }

     /**
      * The list is stored under categoryNames as given; passing null replaces the default empty
      * list with null.
      */
     public Builder setCategories(List<String> categoryIds) {
         this.searchParams.categoryNames = categoryIds;

         return this;
     }

     public Builder setLanguage(String lang) {
         this.searchParams.lang = lang;

         return this;
     }

     public Builder setLatLon(double lat, double lon) {
         this.searchParams.lat = lat;
         this.searchParams.lon = lon;

         return this;
     }

     /**
      * Every call returns the same instance, so setters called after build still change params
      * already handed out.
      */
     public SearchParams build() {
         return this.searchParams;
     }
 }
}
