package com.calvitia.template_mall.ui.global_search.interfaces;

/**
 * Separate callbacks keyed by property id: one for selection, one for a failed selection and one
 * for a click.
 */
public interface IOnPropertySelectedListener {
    void propertySelected(int propertyId);
    void propertyClicked(int propertyId);
    void propertySelectFailed(int propertyId);
}
