/*
 * Base URL constants for the app's HTTP clients.
 */
package com.calvitia.template_mall.data.service;

import com.calvitia.positioning.core.utils.common.Params;

public class BaseUri {
    /**
     * Takes its value from Params.hostUrl once, when this class is initialized.
     */
    public static final String POSITIONING_API = Params.hostUrl;
    public static final String GS_BASE_URL = "https://gs.mapservice.example/api/v1/";
    public static final String MARKETING_BASE_URL = "https://marketing.mapservice.example/";
    public static final String MARKETING_API_URL = "https://marketing.mapservice.example/api/v1/interface/";
}
