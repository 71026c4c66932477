package com.calvitia.positioning.coreObjects;

/**
 * Margins around an entity's text label.
 */
public class TextMargins {
}
