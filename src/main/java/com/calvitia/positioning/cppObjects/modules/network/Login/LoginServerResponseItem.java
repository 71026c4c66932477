/*
 * Bundles the parsed item with the HTTP status code so that LoginAsyncTask can branch on both; the
 * item is null when the body was empty.
 */
package com.calvitia.positioning.cppObjects.modules.network.Login;

import androidx.annotation.Nullable;

public class LoginServerResponseItem{

    @Nullable
    private LoginResponseItem item;
    private Integer statusCode;

    LoginServerResponseItem(@Nullable LoginResponseItem item, Integer statusCode) {
        this.item = item;
        this.statusCode = statusCode;
    }

    @Nullable
    public LoginResponseItem getItem() {
        return item;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

}
