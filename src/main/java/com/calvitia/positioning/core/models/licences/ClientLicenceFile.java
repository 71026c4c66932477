/*
 * Data object for the licence JSON; Gson maps it by field name, so the JSON keys are Version, OS
 * and Key, each defaulting to an empty string.
 */
package com.calvitia.positioning.core.models.licences;

public class ClientLicenceFile {

    private String Version = "";

    private String OS = "";

    private String Key = "";

    public String getVersion() {
        return Version;
    }

    public String getOS() {
        return OS;
    }

    public String getKey() {
        return Key;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public void setOS(String OS) {
        this.OS = OS;
    }

    public void setKey(String key) {
        this.Key = key;
    }
}
