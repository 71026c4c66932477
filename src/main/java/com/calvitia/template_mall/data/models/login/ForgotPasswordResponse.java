package com.calvitia.template_mall.data.models.login;

/**
 * Outcome of a password reset request: the HTTP status and the message to show.
 */
public class ForgotPasswordResponse {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
