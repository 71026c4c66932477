package com.calvitia.template_mall.ui.global_search.interfaces;

/**
 * Two separate callbacks keyed by property id: one for selection and one for a click.
 */
public interface IOnPropertySelectedListener {
    void propertySelected(int propertyId);
    void propertyClicked(int propertyId);
}
