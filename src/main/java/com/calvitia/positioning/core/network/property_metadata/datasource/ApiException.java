/*
 * A checked throwable that wraps an optional underlying cause.
 */
package com.calvitia.positioning.core.network.property_metadata.datasource;

import androidx.annotation.Nullable;

public class ApiException extends Throwable{

    public ApiException(@Nullable Throwable throwable){
        super(throwable);
    }
}
