/*
 * Callback for initialization: onSuccess on success, or onFailure with an SdkError.
 */
package com.calvitia.positioning;

public interface CalvitiaInitCallback {
    void onSuccess();
    void onFailure(SdkError error);
}
