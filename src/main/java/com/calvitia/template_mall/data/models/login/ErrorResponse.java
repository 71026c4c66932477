package com.calvitia.template_mall.data.models.login;

/**
 * Why a login or registration failed: the HTTP status or a transport message, and the social
 * network the request came from (null for email and password).
 */
public class ErrorResponse {

    private int errorCode;
    private String errorMessage;
    private String social;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }
}
