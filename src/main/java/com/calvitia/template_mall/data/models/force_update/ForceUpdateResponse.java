package com.calvitia.template_mall.data.models.force_update;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Whether this app version must be updated, and the disclaimers the server has.
 */
public class ForceUpdateResponse {

    @SerializedName("forceUpdate")
    private boolean forceUpdate;

    @SerializedName("disclaimers")
    private List<Disclaimer> disclaimers;

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public List<Disclaimer> getDisclaimers() {
        return disclaimers;
    }
}
