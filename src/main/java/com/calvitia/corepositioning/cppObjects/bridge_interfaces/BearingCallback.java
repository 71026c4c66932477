/*
 * Single callback that receives a new user bearing as a float.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

public interface BearingCallback {

    void onUserBearingChange(float bearing);

}
