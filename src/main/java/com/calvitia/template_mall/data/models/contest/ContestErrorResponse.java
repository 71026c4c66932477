package com.calvitia.template_mall.data.models.contest;

/**
 * Why the contest call failed: the HTTP status, or the message of a transport failure.
 */
public class ContestErrorResponse {

    private int errorCode;
    private String errorMessage;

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
}
