package com.ixlera.sdk.content.net.api;

import com.ixlera.sdk.content.model.ScreenViewResponse;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.content.model.screenview.ScreenViewRequestBody;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the schema service. Paths have no leading slash, so they resolve relative
 * to the base URL the service is built with. One path can serve several methods:
 * v2/documents/{slug}/generate is a GET in fetchDocument and a POST in both generateDocument and
 * generateRecommendations, which differ only in the type the response is read as.
 * document/slug/{slug_name} is likewise a GET for getDocumentBySlug and a POST for
 * getRecommendations. Screen views use v2 for the list and v3 for single views, where the POST
 * sends a body and the GET does not.
 */
public interface ContentApi {

    /**
     * Get schema data by slug name
     *
     * @param slugName - name of slug
     */
    @GET("schema-service/v2/documents/{slug}/generate")
    Observable<Document> fetchDocument(@Path("slug") String slugName);

    /**
     * Generate document by slug name and request body
     *
     * @param slugName - name of slug
     * @param body     - request body
     */
    @POST("schema-service/v2/documents/{slug}/generate")
    Observable<Document> generateDocument(@Path("slug") String slugName, @Body RecommendationRequestBody body);

    /**
     * Get schema data by type and type_value
     *
     * @param type - type of document collection
     * @param typeValue - type_value of document collection
     * @param version - version of documents
     */
    @GET("schema-service/document/{type}/{type_value}")
    Observable<List<Object>> getDocumentsByType(@Path("type") String type, @Path("type_value") String typeValue, @Query("version") String version);

    /**
     * Get schema data by slug name
     *
     * @param slugName - name of slug
     */
    @GET("schema-service/document/slug/{slug_name}")
    Observable<Object> getDocumentBySlug(@Path("slug_name") String slugName);

    /**
     * Get collection of schema based recommendations
     *
     * @param slugName - name of slug
     * @param body     - recommendation request body
     */
    @POST("schema-service/document/slug/{slug_name}")
    Observable<RecommendationResponse> getRecommendations(@Path("slug_name") String slugName, @Body RecommendationRequestBody body);

    /**
     * Get collection of schema based recommendations
     *
     * @param slugName - name of slug
     * @param body     - recommendation request body
     */
    @POST("schema-service/v2/documents/{slug}/generate")
    Observable<RecommendationResponse> generateRecommendations(@Path("slug") String slugName, @Body RecommendationRequestBody body);

    /**
     * Gets ScreenView data
     *
     * @return a {@link ScreenViewResponse}
     */
    @GET("schema-service/v2/screenViews/generate")
    Observable<ScreenViewResponse> getScreenViews();

    /**
     * Get ScreenView by its feed slug and request body
     *
     * @param feedSlug for which to call
     * @return a {@link ScreenView}
     */
    @POST("schema-service/v3/screen-views/{feedSlug}/generate")
    Observable<ScreenView> generateScreenViewFor(@Path("feedSlug") String feedSlug, @Body ScreenViewRequestBody screenViewRequestParams);

    /**
     * Get ScreenView by its feed slug
     *
     * @param feedSlug feed slug for which you are generating the Screen View.
     * @return a {@link ScreenView}
     */
    @GET("schema-service/v3/screen-views/{feedSlug}/generate")
    Observable<ScreenView> fetchScreenView(@Path("feedSlug") String feedSlug);

}
