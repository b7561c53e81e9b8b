/*
 * Function that ignores the emitted account value and issues the unsorted getPromotions request
 * from its filter and paging fields, using the api of the held service.
 */
package com.ixlera.sdk.promotions.net.service;

import com.ixlera.sdk.AccountManager;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.net.api.PromotionsApi;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class PromotionsWebService$1 implements Function<AccountManager, ObservableSource<PromotionResponse>> {
    String status;
    String type;
    int limit;
    int page;
    boolean includeMeta;
    PromotionsWebService service;

    @Override
    public ObservableSource<PromotionResponse> apply(AccountManager clientAccount) {
        // Every value the request needs must be on the fields before apply runs, since
        // clientAccount is not read.
        return ((PromotionsApi) PromotionsWebService.getPromotionsApi(this.service)).getPromotions(this.status, this.type, this.limit, this.page, this.includeMeta);
    }
}
