/*
 * Declares an empty class with no fields, constructors beyond the default, or methods.
 */
package com.calvitia.template_mall.data.models.explore;

public class Explore {
}
