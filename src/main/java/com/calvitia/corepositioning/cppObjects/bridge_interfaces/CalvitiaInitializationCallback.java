package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.Common;

/**
 * This interface is used by the SDK user to listen to the Calvitia positioning SDK module
 * initialization.
 */
public interface CalvitiaInitializationCallback {

    /**
     * This function gets triggered when the core module initialization has completed
     * successfully. On success blue-dot is ready to use.
     */
    void onSuccess();

    /**
     * On failure callback will receive the error code and message, which usually comes with
     * suggestion on next steps.
     *
     * @param errorCode certain conditions will cause errors, each will come with an error code.
     * @param errorMsg error message along with suggestion on next steps.
     */
    void onFailure(Common.ErrorType errorCode, String errorMsg);

}
