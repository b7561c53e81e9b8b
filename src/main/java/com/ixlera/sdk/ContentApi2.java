/*
 * Declares reactive content reads for documents, screen views and recommendations, plus writes of
 * brickworks payloads keyed by schema and id. Every method returns an Observable that does its
 * work when subscribed.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.content.model.brickwork.BrickworksPayload;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.document.DocumentApiQuery;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.content.model.screenview.ScreenViewApiQuery;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

public interface ContentApi2 {
    Observable<Document> getDocuments(DocumentApiQuery query);

    Observable<ScreenView> getScreenViews(ScreenViewApiQuery query);

    Observable<ScreenView> getScreenView(String slug);

    /**
     * Offers two ways to request recommendations for a slug: a typed request body here, or a
     * free-form parameter map in getRecommendationsByParams.
     */
    Observable<RecommendationResponse> getRecommendations(String slug, RecommendationRequestBody body);

    Observable<Object> postBrickworks(String schema, String id, BrickworksPayload payload);

    Observable<RecommendationResponse> getRecommendationsByParams(String slug, HashMap<String, Object> params);

    Observable<Object> putBrickworks(String schema, String id, BrickworksPayload payload);

    Observable<Document> getDocument(String slug);
}
