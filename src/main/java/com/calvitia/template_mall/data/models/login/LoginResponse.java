/*
 * Maps the server's login reply onto fields through Gson. There are no setters, so Gson fills the
 * values from the reply, and any key missing from it reads as null.
 */
package com.calvitia.template_mall.data.models.login;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user's id and profile.
 */
public class LoginResponse {

    /**
     * The JSON keys start with a capital letter. A field can be renamed freely, but the annotation
     * value must match the server's key exactly.
     */
    @SerializedName("CalvitiaId")
    private String calvitiaId;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("Email")
    private String email;

    @SerializedName("CountryCode")
    private String countryCode;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("Bio")
    private String bio;

    /**
     * Every value here, URLs included, is kept exactly as the server sent it.
     */
    @SerializedName("BaseUrl")
    private String baseUrl;

    @SerializedName("ProfileImageUrl")
    private String profileImageUrl;

    public String getCalvitiaId() {
        return calvitiaId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getBio() {
        return bio;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }
}
