package com.ixlera.sdk.content.model.screenview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sent as the productId property of the request body when a screen view is generated for a feed
 * slug.
 */
public class ScreenViewProperties {


    @Expose
    @SerializedName("productId")
    String productId;

    public ScreenViewProperties(String productId) {
        this.productId = productId;
    }


    /**
     * Sets unique identifier of the product
     *
     * @param productId unique identifier of the product
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

}
