/*
 * Holds the fixed version name 4.2.14 and splits it into numeric parts, exposing major and minor;
 * any part the string lacks stays -1.
 */
package com.calvitia.positioning.util;

public final class AppVersion {
    private final String versionName;
    private int major = -1;
    private int minor = -1;
    private int patch = -1;
    private int build = -1;

    public AppVersion() {
        versionName = "4.2.14";
        // Splits on dots or -rc-. For 4.2.14 this gives 4, 2 and 14, so build keeps -1, while
        // 4.2.14-rc-3 would give build 3. Non-digits in the last two parts are stripped before
        // parsing.
        String[] parts = versionName.split("\\.|-rc-"); 
        if(parts.length > 0) {
            major = Integer.parseInt(parts[0]);
        }
        if(parts.length > 1) {
            minor = Integer.parseInt(parts[1]);
        }
        if(parts.length > 2) {
            patch = Integer.parseInt(parts[2].replaceAll("[^0-9]", ""));
        }
        if(parts.length > 3) {
            build = Integer.parseInt(parts[3].replaceAll("[^0-9]", ""));
        }

    }

    public final int getMinor() {
        return minor;
    }

    public final int getMajor() {
        return major;
    }
}
