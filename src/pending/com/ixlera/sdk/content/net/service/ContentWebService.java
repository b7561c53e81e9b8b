package com.ixlera.sdk.content.net.service;

import com.ixlera.sdk.AccountManager;
import com.ixlera.sdk.content.model.ScreenViewResponse;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.document.DocumentApiQuery;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.content.model.screenview.ScreenViewApiQuery;
import com.ixlera.sdk.content.model.screenview.ScreenViewProperties;
import com.ixlera.sdk.content.model.screenview.ScreenViewRequestBody;
import com.ixlera.sdk.content.net.api.ContentApi;
import com.ixlera.sdk.core.config.ServiceConfig;
import com.ixlera.sdk.BaseApi2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Session-bound implementation of IContentWebService. Every method builds its ContentApi call
 * inside the function passed along with refresher.refresh(), so no request is created in the
 * method body itself; the AccountManager argument is never used.
 */
public class ContentWebService extends BaseApi2<ContentApi> implements IContentWebService {

    private static IContentWebService instance;

    /**
     * Created on first call and reused afterwards.
     */
    public static IContentWebService getInstance() {
        if (instance == null) {
            instance = new ContentWebService();
        }
        return instance;
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private ContentWebService() {
        super(ServiceConfig.getInstance(), null, ContentApi.class);
    }

    /**
     * Fetches document by slug
     * @param slug String
     * @return Observable with Document
     */
    @Override
    public Observable<Document> fetchDocument(final String slug) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<Document>>() {
            @Override
            public ObservableSource<Document> apply(AccountManager iClientAccountManager) throws Exception {
                return api.fetchDocument(slug);
            }
        });
    }

    /**
     * Fetches documents from content service
     *
     * @param type - required, type of document collection
     * @return observable with object as list
     */
    @Override
    public Observable<List<Object>> getDocumentsByType(
        final String type,
        final String typeValue,
        final String version
    ) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<List<Object>>>() {
            @Override
            public ObservableSource<List<Object>> apply(AccountManager iClientAccountManager) throws Exception {
                // The version is sent as a query parameter and typeValue fills the type_value path
                // segment; a null version leaves the parameter out.
                return api.getDocumentsByType(type, typeValue, version);
            }
        });
    }

    /**
     * Fetches document from content service
     *
     * @param slug - required, slug name
     * @return observable with object
     */
    @Override
    public Observable<Object> fetchDocumentBySlug(final String slug) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(AccountManager iClientAccountManager) throws Exception {
                return api.getDocumentBySlug(slug);
            }
        });
    }

    /**
     * Fetch recommendations list based on a slug
     *
     * @param slug        - required, name of slug
     * @param requestBody - required
     * @return observable
     */
    @Override
    public Observable<RecommendationResponse> fetchRecommendations(final String slug, final RecommendationRequestBody requestBody) {
        // Uses the older document/slug endpoint; generateRecommendations posts to the v2 generate
        // path instead.
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<RecommendationResponse>>() {
            @Override
            public ObservableSource<RecommendationResponse> apply(AccountManager iClientAccountManager) throws Exception {
                return api.getRecommendations(slug, requestBody);
            }
        });
    }

    /**
     * Generates document by given information
     *
     * @param query   {@link DocumentApiQuery}
     *                representation with information that are needed to generate a document
     * @return {@link Document}
     */
    @Override
    public Observable<Document> fetchDocumentByQuery(final DocumentApiQuery query) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<Document>>() {
            @Override
            public ObservableSource<Document> apply(AccountManager iClientAccountManager) throws Exception {
                // The query's getters run inside this function rather than in the method body, so
                // the feed slug and payload are read only when it is applied.
                return api.generateDocument(query.getFeedSlug(), query.getPayload());
            }
        });
    }

    /**
     * Generate recommendations for the given slug and request body
     *
     * @param slug        - required, name of slug
     * @param requestBody - required
     * @return {@link RecommendationResponse}
     */
    @Override
    public Observable<RecommendationResponse> generateRecommendations(final String slug, final RecommendationRequestBody requestBody) {
        // Same request body as fetchRecommendations but the v2 generate endpoint, which
        // generateDocument also posts to.
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<RecommendationResponse>>() {
            @Override
            public ObservableSource<RecommendationResponse> apply(AccountManager iClientAccountManager) throws Exception {
                return api.generateRecommendations(slug, requestBody);
            }
        });
    }

    /**
     * Getting Screen View data
     *
     * @return {@link ScreenViewResponse}
     */
    @Override
    public Observable<ScreenViewResponse> fetchScreenViews() {
        // Takes no slug; the v2 endpoint returns all screen views as one ScreenViewResponse.
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ScreenViewResponse>>() {
            @Override
            public ObservableSource<ScreenViewResponse> apply(AccountManager iClientAccountManager) throws Exception {
                return api.getScreenViews();
            }
        });
    }

    /**
     * Generate Screen View for given {@link ScreenViewApiQuery}
     *
     * @param query feed slug and product id of the screen view
     * @return {@link ScreenView}
     */
    @Override
    public Observable<ScreenView> fetchScreenViewByQuery(final ScreenViewApiQuery query) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ScreenView>>() {
            @Override
            public ObservableSource<ScreenView> apply(AccountManager iClientAccountManager) throws Exception {
                // Only the product id goes into the body, wrapped as ScreenViewProperties inside
                // ScreenViewRequestBody; the feed slug goes into the path. Both are read inside
                // this function, not in the method body.
                return api.generateScreenViewFor(query.getFeedSlug(), new ScreenViewRequestBody(new ScreenViewProperties(query.getProductId())));
            }
        });
    }

    /**
     * Get Screen View for given feedSlug
     *
     * @param feedSlug the feedSlug of screen view we want to get
     * @return {@link ScreenView}
     */
    @Override
    public Observable<ScreenView> fetchScreenView(final String feedSlug) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ScreenView>>() {
            @Override
            public ObservableSource<ScreenView> apply(AccountManager iClientAccountManager) throws Exception {
                // GET variant of the same v3 path with no request body, so no product id is sent.
                return api.fetchScreenView(feedSlug);
            }
        });
    }
}
