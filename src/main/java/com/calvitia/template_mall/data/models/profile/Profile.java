/*
 * Immutable Gson model for user profile data. Every field is set once in the constructor and
 * exposed through a getter, and each field maps to a capitalized JSON key such as FirstName or
 * Photo. The class has no setters, so a changed profile means building a new instance.
 */
package com.calvitia.template_mall.data.models.profile;

import com.google.gson.annotations.SerializedName;

public class Profile {

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("Email")
    private String email;

    @SerializedName("DeviceId")
    private String deviceId;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("Bio")
    private String bio;

    /**
     * Serialized under the JSON key Photo, not under the field name.
     */
    @SerializedName("Photo")
    private String base64Photo;

    /**
     * Argument order matters: all seven parameters are Strings, so swapping two of them, for
     * example email and phone, still compiles and silently stores each value in the wrong field.
     */
    public Profile(String firstName, String lastName, String email, String deviceId, String phone, String bio, String base64Photo) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.deviceId = deviceId;
        this.phone = phone;
        this.bio = bio;
        this.base64Photo = base64Photo;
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

    public String getDeviceId() {
        return deviceId;
    }

    public String getPhone() {
        return phone;
    }

    public String getBio() {
        return bio;
    }

    public String getBase64Photo() {
        return base64Photo;
    }
}
