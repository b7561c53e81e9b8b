/*
 * Retrofit definitions of the content endpoints. Each returns an RxJava Observable that performs
 * the HTTP call when subscribed, with slugs and ids inserted into the URL path and bodies
 * serialized by the configured converter.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.content.model.brickwork.BrickworksPayload;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.content.model.screenview.ScreenViewRequestBody;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ContentApi {

    /**
     * generateDocument, generateRecommendation and generateDocumentRecommendation all POST to this
     * same path. They differ only in the body type sent and the type the response is parsed into.
     */
    @POST("schema-service/v2/documents/{slug}/generate")
    Observable<Document> generateDocument(@Path("slug") String slug, @Body HashMap<String, Object> body);

    /**
     * The GET form of the document path sends no body, only the slug.
     */
    @GET("schema-service/v2/documents/{slug}/generate")
    Observable<Document> getDocument(@Path("slug") String slug);


    @GET("schema-service/v3/screen-views/{feedSlug}/generate")
    Observable<ScreenView> getScreenView(@Path("feedSlug") String feedSlug);

    @POST("schema-service/v3/screen-views/{feedSlug}/generate")
    Observable<ScreenView> generateScreenView(@Path("feedSlug") String feedSlug, @Body ScreenViewRequestBody payloadBody);

    @POST("schema-service/v2/documents/{slug}/generate")
    Observable<RecommendationResponse> generateRecommendation(@Path("slug") String slug, @Body RecommendationRequestBody body);

    @POST("schema-service/v2/documents/{slug}/generate")
    Observable<RecommendationResponse> generateDocumentRecommendation(@Path("slug") String slug, @Body HashMap<String, Object> body);

    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segment of the base URL. The schema-service paths above have no leading slash and so stay
     * relative to it.
     */
    @POST("/brickworks/v1/schemas/{pathSchemaAppId}/records/{pathRecordId}/generate")
    Observable<Object> generateBrickworksRecord(@Path("pathSchemaAppId") String pathSchemaAppId, @Path("pathRecordId") String pathRecordId, @Body BrickworksPayload payloadBody);

    @POST("/brickworks/v1/schemas/{pathSchemaAppId}/records/{pathRecordSlug}/generate")
    Observable<Object> generateBrickworksRecordBySlug(@Path("pathSchemaAppId") String pathSchemaAppId, @Path("pathRecordSlug") String pathRecordSlug, @Body BrickworksPayload payloadBody);
}
