/*
 * An empty interface that declares no methods, so implementing it adds no obligations.
 */
package com.calvitia.template_mall.ui.insidehome.interfaces;

public interface SearchEventHandler {
}
