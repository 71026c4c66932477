/*
 * Combines the view-all callback with the two search entity callbacks.
 */
package com.calvitia.template_mall.ui.explore.interfaces;

public interface ExploreUserActions extends CategoryViewAllListener, ISearchEntityAction {

}
