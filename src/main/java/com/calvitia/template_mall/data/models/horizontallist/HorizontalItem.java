/*
 * Immutable pair of a logo URL and a display name; the constructor stores its mallName argument as
 * name, which getName returns.
 */
package com.calvitia.template_mall.data.models.horizontallist;

public class HorizontalItem {
    private String logoUrl;
    private String name;

    public HorizontalItem(String logoUrl, String mallName) {
        this.logoUrl = logoUrl;
        this.name = mallName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }
}
