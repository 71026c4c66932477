/*
 * Holds the fields of a registration as Gson writes them, all set once in the constructor. name
 * and receiveUpdates have no getters.
 */
package com.calvitia.template_mall.data.models.login;

import com.google.gson.annotations.SerializedName;

/**
 * Create an account with email and password, or with a social network's token as password.
 */
public class RegisterRequest {

    /**
     * The field is emailId, but it is sent under the key Email, the same key LoginRequest uses.
     */
    @SerializedName("Email")
    private String emailId;

    @SerializedName("Password")
    private String password;

    @SerializedName("Name")
    private String name;

    @SerializedName("DeviceId")
    private String deviceId;

    /**
     * A primitive, so it is always sent, as false when not chosen.
     */
    @SerializedName("ReceiveUpdates")
    private boolean receiveUpdates;

    /**
     * With Gson's default settings, a null social, as for email and password, is left out of the
     * JSON.
     */
    @SerializedName("Social")
    private String social;

    public RegisterRequest(String emailId, String password, String name, String deviceId,
                           boolean receiveUpdates, String social) {
        this.emailId = emailId;
        this.password = password;
        this.name = name;
        this.deviceId = deviceId;
        this.receiveUpdates = receiveUpdates;
        this.social = social;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getPassword() {
        return password;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSocial() {
        return social;
    }
}
