package com.calvitia.template_mall.data.models.login;

import com.google.gson.annotations.SerializedName;

/**
 * Log in with email and password, or with a social network's token as password and the network
 * ("google" or "facebook") as social.
 */
public class LoginRequest {

    @SerializedName("Email")
    private String email;

    @SerializedName("Password")
    private String password;

    @SerializedName("DeviceId")
    private String deviceId;

    @SerializedName("Social")
    private String social;

    public LoginRequest(String email, String password, String deviceId, String social) {
        this.email = email;
        this.password = password;
        this.deviceId = deviceId;
        this.social = social;
    }

    public String getSocial() {
        return social;
    }
}
