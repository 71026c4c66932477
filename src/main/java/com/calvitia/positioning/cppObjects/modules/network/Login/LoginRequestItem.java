/*
 * Carries the email and password hash that are sent as the login body and also saved in shared
 * preferences.
 */
package com.calvitia.positioning.cppObjects.modules.network.Login;

import androidx.annotation.NonNull;

public class LoginRequestItem {

    /**
     * Gson uses these field names as the JSON keys both on the wire and in the saved preferences
     * JSON, so renaming them changes both formats.
     */
    @NonNull
    private String Email;

    @NonNull
    private String PasswordHash;

    LoginRequestItem(@NonNull String email, @NonNull String passwordHash) {
        this.Email = email;
        this.PasswordHash = passwordHash;
    }

    public @NonNull String getEmail() {
        return Email;
    }

    public @NonNull String getPasswordHash() {
        return PasswordHash;
    }

}
