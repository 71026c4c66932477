/*
 * Supplies licence text read from a file, or requests a licence from a server by key.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

public interface LicenceRetrievalCallback {

    String getLicenceFromFile();

    boolean getLicenceFromServer(String licenceKey);

}
