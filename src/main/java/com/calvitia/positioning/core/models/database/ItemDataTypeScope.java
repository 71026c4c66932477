/*
 * Holds an empty annotation with source retention, so nothing of it survives compilation.
 */
package com.calvitia.positioning.core.models.database;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ItemDataTypeScope {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemDataTypeScopeDef {
    }
}
