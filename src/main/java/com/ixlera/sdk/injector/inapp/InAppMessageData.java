package com.ixlera.sdk.injector.inapp;

import java.util.HashMap;

/**
 * What the app is told about an in-app message: its campaign, variant, whether it is a test, and
 * the campaign's additional parameters.
 */
public class InAppMessageData {
    private final String campaignHash;
    private final String variantIdentifier;
    private final boolean isTest;
    private final HashMap<String, Object> additionalParameters;

    public InAppMessageData(String campaignHash, String variantIdentifier, boolean isTest, HashMap<String, Object> additionalParameters) {
        this.campaignHash = campaignHash;
        this.variantIdentifier = variantIdentifier;
        this.isTest = isTest;
        this.additionalParameters = additionalParameters;
    }

    public String getCampaignHash() {
        return campaignHash;
    }

    public String getVariantIdentifier() {
        return variantIdentifier;
    }

    public boolean isTest() {
        return isTest;
    }

    public HashMap<String, Object> getAdditionalParameters() {
        return additionalParameters;
    }
}
