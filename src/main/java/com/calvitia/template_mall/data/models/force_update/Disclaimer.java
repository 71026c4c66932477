/*
 * Gson data model for a disclaimer entry. Each of the four fields maps to a JSON key through
 * @SerializedName, and @Expose includes it in both directions when Gson is built to honour that
 * annotation. The entry carries a list of property ids, a custom text, and texts placed before and
 * after a property name. Plain getters and setters give mutable access without any checks.
 */
package com.calvitia.template_mall.data.models.force_update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Disclaimer {

    /**
     * Starts as null and stays null after deserialization when the JSON lacks this key, so callers
     * of getPropertyIds must handle null.
     */
    @SerializedName("propertyIds")
    @Expose
    private List<Integer> propertyIds = null;
    @SerializedName("customDisclaimer")
    @Expose
    private String customDisclaimer;
    @SerializedName("disclaimerBeforePropertyName")
    @Expose
    private String disclaimerBeforePropertyName;
    @SerializedName("disclaimerAfterPropertyName")
    @Expose
    private String disclaimerAfterPropertyName;

    public List<Integer> getPropertyIds() {
        return propertyIds;
    }

    public void setPropertyIds(List<Integer> propertyIds) {
        this.propertyIds = propertyIds;
    }

    public String getCustomDisclaimer() {
        return customDisclaimer;
    }

    public void setCustomDisclaimer(String customDisclaimer) {
        this.customDisclaimer = customDisclaimer;
    }

    public String getDisclaimerBeforePropertyName() {
        return disclaimerBeforePropertyName;
    }

    public void setDisclaimerBeforePropertyName(String disclaimerBeforePropertyName) {
        this.disclaimerBeforePropertyName = disclaimerBeforePropertyName;
    }

    public String getDisclaimerAfterPropertyName() {
        return disclaimerAfterPropertyName;
    }

    public void setDisclaimerAfterPropertyName(String disclaimerAfterPropertyName) {
        this.disclaimerAfterPropertyName = disclaimerAfterPropertyName;
    }

}
