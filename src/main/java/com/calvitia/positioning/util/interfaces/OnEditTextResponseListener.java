package com.calvitia.positioning.util.interfaces;

/**
 * Receives the text typed into a prompt, or null when there was no answer.
 */
public interface OnEditTextResponseListener {

    void onEditTextResponse(String response);

}
