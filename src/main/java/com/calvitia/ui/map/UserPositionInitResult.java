/*
 * Immutable outcome of setting up the user position: a ResultType and an optional message.
 * Instances come only from the three factories, since the constructor is private. A success always
 * carries a null message, while failure and message results carry the caller's text. toString
 * relies on resultType being non-null, which every factory ensures.
 */
package com.calvitia.ui.map;

import androidx.annotation.Nullable;

/**
 * Result of initializing the user position.
 */
public class UserPositionInitResult {

    public enum ResultType {
        SUCCESS,
        MESSAGE,
        FAILURE
    }

    private ResultType resultType;
    private String message;

    private UserPositionInitResult(ResultType resultType, @Nullable String message) {
        this.resultType = resultType;
        this.message = message;
    }

    public ResultType getResultType() {
        return resultType;
    }

    public String getMessage() {
        return message;
    }

    public static UserPositionInitResult createError(String message) {
        return new UserPositionInitResult(ResultType.FAILURE, message);
    }

    public static UserPositionInitResult createSuccess() {
        return new UserPositionInitResult(ResultType.SUCCESS, null);
    }

    public static UserPositionInitResult createMessage(String message) {
        return new UserPositionInitResult(ResultType.MESSAGE, message);
    }

    @Override
    public String toString() {
        return "UserPositionInitResult{" +
                "resultType=" + resultType.name() +
                ", message='" + message + '\'' +
                '}';
    }
}
