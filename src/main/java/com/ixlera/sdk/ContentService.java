/*
 * A singleton that fronts ContentApi for callers of ContentApi2. Each public method first
 * subscribes to the inherited refresher's refresh() Observable. For every AccountManager it emits,
 * the method ignores the value and issues the matching ContentApi request through the inherited
 * api proxy. So a request starts only after refresh() emits, and a refresh that errors or
 * completes without emitting sends no request. Arguments are captured by the anonymous functions
 * and read when the request is built.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.content.model.brickwork.BrickworksPayload;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.document.DocumentApiQuery;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.content.model.screenview.ScreenViewApiQuery;
import com.ixlera.sdk.content.model.screenview.ScreenViewRequestBody;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;

public class ContentService extends BaseApi2<ContentApi> implements ContentApi2 {

    private static ContentApi2 instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private ContentService() {
        super(ApiClientFactory.getInstance(), null, ContentApi.class);
    }

    /**
     * Posts the query's params, wrapped in a ScreenViewRequestBody, to its feed slug. getFeedSlug
     * and getParams are read at request time, after refresh emits.
     */
    @Override
    public Observable<ScreenView> getScreenViews(final ScreenViewApiQuery query) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ScreenView>>() {
            @Override
            public ObservableSource<ScreenView> apply(AccountManager ignored) throws Exception {
                return api.generateScreenView(query.getFeedSlug(), new ScreenViewRequestBody(query.getParams()));
            }
        });
    }

    @Override
    public Observable<ScreenView> getScreenView(final String feedSlug) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ScreenView>>() {
            @Override
            public ObservableSource<ScreenView> apply(AccountManager ignored) throws Exception {
                return api.getScreenView(feedSlug);
            }
        });
    }

    @Override
    public Observable<RecommendationResponse> getRecommendations(final String slug, final RecommendationRequestBody requestBody) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<RecommendationResponse>>() {
            @Override
            public ObservableSource<RecommendationResponse> apply(AccountManager ignored) throws Exception {
                return api.generateRecommendation(slug, requestBody);
            }
        });
    }

    /**
     * Unlike getRecommendations, the params map is sent as the body itself rather than wrapped in
     * a RecommendationRequestBody; both reach the same document generate path.
     */
    @Override
    public Observable<RecommendationResponse> getRecommendationsByParams(final String slug, final HashMap<String, Object> params) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<RecommendationResponse>>() {
            @Override
            public ObservableSource<RecommendationResponse> apply(AccountManager ignored) throws Exception {
                return api.generateDocumentRecommendation(slug, params);
            }
        });
    }

    /**
     * Created lazily on the first call and returned on every later call.
     */
    public static ContentApi2 getInstance() {
        if(instance == null) instance = new ContentService();
        return instance;
    }

    /**
     * Addresses the record by id.
     */
    @Override
    public Observable<Object> postBrickworks(final String pathSchemaAppId, final String pathRecordId, final BrickworksPayload payloadBody) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(AccountManager ignored) throws Exception {
                return api.generateBrickworksRecord(pathSchemaAppId, pathRecordId, payloadBody);
            }
        });
    }

    /**
     * Also uses a POST, like postBrickworks, but addresses the record by slug instead of id.
     */
    @Override
    public Observable<Object> putBrickworks(final String pathSchemaAppId, final String pathRecordSlug, final BrickworksPayload payloadBody) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(AccountManager ignored) throws Exception {
                return api.generateBrickworksRecordBySlug(pathSchemaAppId, pathRecordSlug, payloadBody);
            }
        });
    }

    @Override
    public Observable<Document> getDocument(final String slug) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<Document>>() {
            @Override
            public ObservableSource<Document> apply(AccountManager ignored) throws Exception {
                return api.getDocument(slug);
            }
        });
    }

    /**
     * The request is built from the query's feed slug and payload map, both read after refresh
     * emits.
     */
    @Override
    public Observable<Document> getDocuments(final DocumentApiQuery query) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<Document>>() {
            @Override
            public ObservableSource<Document> apply(AccountManager ignored) throws Exception {
                return api.generateDocument(query.getFeedSlug(), query.getPayload());
            }
        });
    }

}
