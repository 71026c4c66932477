/*
 * Gson model for a registration reply: it holds the id read from the CalvitiaId key plus a social
 * value that the code sets separately.
 */
package com.calvitia.template_mall.data.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    @SerializedName("CalvitiaId")
    @Expose
    private String calvitiaId;
    /**
     * Carries no Gson annotations, unlike calvitiaId; it is filled through setSocial.
     */
    private String social;

    public RegisterResponse() {
    }

    public String getCalvitiaId() {
        return calvitiaId;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }
}
