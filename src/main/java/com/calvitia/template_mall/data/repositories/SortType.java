/*
 * Integer codes for the orders internalSort accepts; NONE and any other value sort nearest first.
 */
package com.calvitia.template_mall.data.repositories;

public class SortType {
    public static final int NEAREST = 11;
    public static final int FARTHEST = 12;
    public static final int ALPHABET_DESC = 13;
    public static final int ALPHABET_ASC = 14;
    public static final int NONE = -1;
}
