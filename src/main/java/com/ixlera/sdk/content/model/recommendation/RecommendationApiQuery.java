package com.ixlera.sdk.content.model.recommendation;

/**
 * The app's recommendation query; getPayload() gives the request body it makes.
 */
public class RecommendationApiQuery {
    private String productId;

    public RecommendationApiQuery setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public RecommendationRequestBody getPayload() {
        return new RecommendationRequestBody().setProductId(productId);
    }
}
