/*
 * Loads recommendations for a widget and hands them to the data listener as view models. loadData
 * starts a request via Content.getRecommendations with the options' slug and an optional productId
 * attribute, cancelling any request still held. Each returned recommendation is mapped by
 * options.mapper into a data model and wrapped with the response's campaign hash, campaign id and
 * correlation id. Failures go to the listener's onError.
 */
package com.ixlera.sdk.content.widgets.dataProvider;

import com.ixlera.sdk.content.Content;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.widgets.dataModel.ContentWidgetRecommendationDataModel;
import com.ixlera.sdk.content.widgets.dataModel.Recommendation;
import com.ixlera.sdk.content.widgets.model.ContentWidgetRecommendationsOptions;
import com.ixlera.sdk.content.widgets.viewModel.BaseViewModel;
import com.ixlera.sdk.content.widgets.viewModel.RecommendationViewModel;
import com.ixlera.sdk.core.net.IDataApiCall;
import com.ixlera.sdk.error.ApiError;

import java.util.ArrayList;

public class RecommendationsDataProvider extends BaseDataProvider {

    /**
     * Holds the latest request so that a repeated load can cancel it before starting another.
     */
    private IDataApiCall<RecommendationResponse> apiCall;

    public RecommendationsDataProvider(ContentWidgetRecommendationsOptions options) {
        super(options);
    }

    private void handleResponse(ContentWidgetRecommendationsOptions options, RecommendationResponse response) {
        // A null response calls neither onDataLoaded nor onError, so the listener hears nothing.
        if (response != null) {
            ArrayList<BaseViewModel> recommendations = new ArrayList<>();
            for (Recommendation recommendation : response.getRecommendations()) {
                ContentWidgetRecommendationDataModel dataModel = options.mapper.onRecommendationMapping(recommendation);
                RecommendationViewModel recommendationViewModel = new RecommendationViewModel(dataModel, recommendation,
                        response.getCampaignHash(),
                        response.getCampaignId(),
                        response.getCorrelationId()
                );
                recommendations.add(recommendationViewModel);
            }
            // With no listener the results are dropped; when one is set, an empty list is still
            // delivered.
            if (this.listener != null) {
                this.listener.onDataLoaded(recommendations);
            }
        }

    }

    private void fetchRecommendations() {
        // The cast holds because the constructor only accepts recommendation options; this local
        // is captured by the success callback below.
        ContentWidgetRecommendationsOptions options = (ContentWidgetRecommendationsOptions) this.options;

        if (this.apiCall != null) {
            this.apiCall.cancel();
        }
        RecommendationRequestBody recommendationRequestBody = new RecommendationRequestBody();
        // productId is sent only when the attribute is present, as its string form.
        if(this.options.attributes.containsKey("productId")){
            recommendationRequestBody.setProductId(this.options.attributes.get("productId").toString());
        }
        this.apiCall = Content.getRecommendations(this.options.slug, recommendationRequestBody);
        this.apiCall.execute(
                (response) -> handleResponse(options, response),
                (exception) -> handleError(exception)
        );

    }

    private void handleError(ApiError exception) {
        if (this.listener != null) {
            this.listener.onError(exception);
        }
    }

    @Override
    public void loadData() {
        fetchRecommendations();
    }
}
