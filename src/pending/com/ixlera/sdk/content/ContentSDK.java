/*
 * Exposes the content API calls of the SDK. Each public fetch method takes the matching
 * ContentWebService request, chains P with the provider's io scheduler and B with its ui
 * scheduler, and wraps the result in a BasicDataApiCall for the caller. Screen view fetches add a
 * step through z with a Function that reports the received content and returns the value
 * unchanged. For single screen views the report goes to ScreenViewContentParser; for the screen
 * view response it becomes a screen.content CustomEvent sent through Tracker.
 */
package com.ixlera.sdk.content;

import com.ixlera.sdk.content.helper.ScreenViewContentParser;
import com.ixlera.sdk.content.model.DocumentsApiQuery;
import com.ixlera.sdk.content.model.ScreenViewResponse;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.document.DocumentApiQuery;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.content.model.screenview.ScreenViewApiQuery;
import com.ixlera.sdk.content.net.service.ContentWebService;
import com.ixlera.sdk.content.net.service.IContentWebService;
import com.ixlera.sdk.core.net.BasicDataApiCall;
import com.ixlera.sdk.core.net.IDataApiCall;
import com.ixlera.sdk.core.net.provider.BaseSchedulerProvider;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ContentSDK {

    private IContentWebService webService;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * The web service is the shared ContentWebService instance; only the scheduler provider is
     * injected.
     */
    public ContentSDK(BaseSchedulerProvider schedulerProvider) {
        this.webService = ContentWebService.getInstance();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * The slug lookup is typed as Object rather than Document, so its result carries no model
     * type.
     */
    public IDataApiCall<Object> fetchContent(String contentSlug) {
        Observable<Object> output = webService
            .fetchDocumentBySlug(contentSlug)
            .P(schedulerProvider.io())
            .B(schedulerProvider.ui());

        return new BasicDataApiCall<>(output);
    }

    /**
     * Recommendations by code go through generateRecommendations, while fetchRecommendations below
     * uses an id and the service's fetchRecommendations; both send the same request body type.
     */
    public IDataApiCall<RecommendationResponse> fetchRecommendationsByCode(String code, RecommendationRequestBody requestBody) {
        Observable<RecommendationResponse> output = webService
            .generateRecommendations(code, requestBody)
            .P(schedulerProvider.io())
            .B(schedulerProvider.ui());
        return new BasicDataApiCall<>(output);
    }

    public IDataApiCall<RecommendationResponse> fetchRecommendations(String id, RecommendationRequestBody requestBody) {
        Observable<RecommendationResponse> output = webService
            .fetchRecommendations(id, requestBody)
            .P(schedulerProvider.io())
            .B(schedulerProvider.ui());
        return new BasicDataApiCall<>(output);
    }

    /**
     * Each emitted screen view is passed to a new ScreenViewContentParser and then returned as is,
     * so the caller receives the same object.
     */
    public IDataApiCall<ScreenView> fetchScreenViewById(String id) {
        Observable<ScreenView> output = webService
                .fetchScreenView(id)
                .P(schedulerProvider.io())
                .B(schedulerProvider.ui())
                .z(new Function<ScreenView, ScreenView>() {
                    @Override
                    public ScreenView apply(@NotNull ScreenView screenView) {
                        new ScreenViewContentParser().sendScreenViewContent(screenView);
                        return screenView;
                    }
                });

        return new BasicDataApiCall<>(output);
    }

    public IDataApiCall<List<Object>> fetchDocuments(DocumentsApiQuery query) {
        // The query supplies the path type from its type field, plus its typeValue and version, as
        // the three request arguments.
        Observable<List<Object>> output = webService
                .fetchDocumentsByType(query.type.getPathType(), query.typeValue, query.version)
                .P(schedulerProvider.io())
                .B(schedulerProvider.ui());

        return new BasicDataApiCall<>(output);
    }

    /**
     * Fetches all screen views; each emitted response triggers a tracking event through
     * notifyScreenView before it reaches the caller.
     */
    public IDataApiCall<ScreenViewResponse> fetchScreenViewResponse() {
        Observable<ScreenViewResponse> output = webService
                .fetchScreenViews()
                .P(schedulerProvider.io())
                .B(schedulerProvider.ui())
                .z(new Function<ScreenViewResponse, ScreenViewResponse>() {
                    @Override
                    public ScreenViewResponse apply(@NotNull ScreenViewResponse screenViewResponse) {
                        // ContentSDK.this is needed because the anonymous Function has its own
                        // this; the static helper then reaches the private tracking method.
                        notifyScreenView(ContentSDK.this, screenViewResponse);
                        return screenViewResponse;
                    }
                });

        return new BasicDataApiCall<>(output);
    }

    public IDataApiCall<Document> fetchDocumentById(String id) {
        Observable<Document> output = webService
            .fetchDocumentById(id)
            .P(schedulerProvider.io())
            .B(schedulerProvider.ui());
        return new BasicDataApiCall<>(output);
    }

    /**
     * Same as fetchDocumentById, but the whole DocumentApiQuery is handed to the service.
     */
    public IDataApiCall<Document> fetchDocument(DocumentApiQuery query) {
        Observable<Document> output = webService
            .fetchDocumentByQuery(query)
            .P(schedulerProvider.io())
            .B(schedulerProvider.ui());

        return new BasicDataApiCall<>(output);
    }

    /**
     * Query-based variant of fetchScreenViewById, with the same parser side effect on each emitted
     * screen view.
     */
    public IDataApiCall<ScreenView> fetchScreenView(ScreenViewApiQuery query) {
        Observable<ScreenView> output = webService
                .fetchScreenViewByQuery(query)
                .P(schedulerProvider.io())
                .B(schedulerProvider.ui())
                .z(new Function<ScreenView, ScreenView>() {
                    @Override
                    public ScreenView apply(@NotNull ScreenView screenView) {
                        new ScreenViewContentParser().sendScreenViewContent(screenView);
                        return screenView;
                    }
                });

        return new BasicDataApiCall<>(output);
    }

    /**
     * Static entry point that forwards to the instance's private trackScreenView.
     */
    public static void notifyScreenView(ContentSDK content, ScreenViewResponse screenViewResponse) {
        content.trackScreenView(screenViewResponse);
    }

    private void trackScreenView(ScreenViewResponse screenViewResponse) {
        // Event name and type are both screen.content. The params copy the audience ids and query,
        // plus the response's id (as viewId), name, priority and version.
        Tracker.send(
                new CustomEvent("screen.content",
                    "screen.content",
                        new TrackerParams.Builder()
                            .add("audienceIds", screenViewResponse.getAudience().getIds())
                            .add("audienceQuery", screenViewResponse.getAudience().getQuery())
                            .add("viewId", screenViewResponse.getId())
                            .add("name", screenViewResponse.getName())
                            .add("priority", screenViewResponse.getPriority())
                            .add("version", screenViewResponse.getVersion())
                            .build())
        );
    }
}
