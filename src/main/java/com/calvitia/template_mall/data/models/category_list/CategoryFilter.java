/*
 * Holds four fixed category label strings as public constants; the class has no state and no
 * behaviour.
 */
package com.calvitia.template_mall.data.models.category_list;

public class CategoryFilter {
    public static final String FOOD = "Food";
    public static final String STORE = "Store";
    public static final String SERVICE = "Service";
    public static final String ENTERTAINMENT = "Entertainment";
}
