/*
 * Implements PromotionApi on top of the PromotionApi2 Retrofit service. Every method first
 * subscribes to the inherited refresher.refresh(), and only then sends its request through
 * flatMap. So no promotion request goes out before that observable emits an AccountManager, and an
 * error from it ends the chain with no request. None of the requests reads the emitted
 * AccountManager. One shared instance is handed out through getInstance.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.promotions.model.AssignVoucherPayload;
import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.VoucherCodesResponse;
import com.ixlera.sdk.promotions.model.promotion.ActivatePromotion;
import com.ixlera.sdk.promotions.model.promotion.PromotionIdentifier;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

public class PromotionApiClient extends BaseApi2<PromotionApi2> implements PromotionApi {

    /**
     * Typed as the interface, so callers see only the PromotionApi methods.
     */
    private static PromotionApi instance;

    private PromotionApiClient() {
        super(ApiClientFactory.getApiClient(), null, PromotionApi2.class);
    }

    /**
     * Lazy and unsynchronized; the first call builds the client.
     */
    public static PromotionApi getInstance() {
        if (instance == null) {
            instance = new PromotionApiClient();
        }

        return instance;
    }

    @Override
    public Observable<PromotionResponse> getPromotions(String status, String type, int limit, int page, boolean includeMeta, List<String> sort, boolean checkGlobalActivationLimits, boolean includeVouchers, boolean presentOnly){
        // Only this method adds subscribeOn(Schedulers.io()). The others leave the subscription
        // thread to the caller.
        return refresher.refresh()
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<AccountManager, ObservableSource<PromotionResponse>>() {
                    @Override
                    public ObservableSource<PromotionResponse> apply(AccountManager accountManager) throws Exception {
                        // flatMap sends one request per emission of refresh, so two emissions
                        // would fetch the list twice.
                        return api.getClientPromotions(status, type, limit, page, includeMeta, sort, checkGlobalActivationLimits, includeVouchers, presentOnly);
                    }
                });
    }

    @Override
    public Observable<VoucherCodesResponse> getVoucherCodes(){
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<VoucherCodesResponse>>() {
                    @Override
                    public ObservableSource<VoucherCodesResponse> apply(AccountManager accountManager) throws Exception {
                        return api.getAssignedVouchers();
                    }
                });
    }

    @Override
    public Observable<ResponseBody> activatePromotions(List<PromotionIdentifier> promotionIdentifiers){
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(AccountManager accountManager) throws Exception {
                        return api.batchActivatePromotions(promotionIdentifiers);
                    }
                });
    }

    @Override
    public Observable<ResponseBody> deactivatePromotions(List<PromotionIdentifier> promotionIdentifiers){
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(AccountManager accountManager) throws Exception {
                        return api.batchDeactivatePromotions(promotionIdentifiers);
                    }
                });
    }

    @Override
    public Observable<SinglePromotionResponse> getPromotionById(String identifier){
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<SinglePromotionResponse>>() {
                    @Override
                    public ObservableSource<SinglePromotionResponse> apply(AccountManager accountManager) throws Exception {
                        // The identifier goes into the uuid path segment.
                        return api.getPromotionByUuid(identifier);
                    }
                });
    }

    @Override
    public Observable<SinglePromotionResponse> getPromotionByCode(String promotionId, String code, Integer position) {
        // The payload is built when this method is called, not on subscription, so every
        // subscription to the result posts the same object. It goes to the activate endpoint, and
        // the reply is parsed as a single promotion.
        ActivatePromotion activatePromotion = new ActivatePromotion(promotionId, code, position);

        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<SinglePromotionResponse>>() {
                    @Override
                    public ObservableSource<SinglePromotionResponse> apply(AccountManager accountManager) throws Exception {
                        return api.activatePromotion(activatePromotion);
                    }
                });
    }


    @Override
    public Observable<SinglePromotionResponse> getPromotionDetails(String code){
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<SinglePromotionResponse>>() {
                    @Override
                    public ObservableSource<SinglePromotionResponse> apply(AccountManager accountManager) throws Exception {
                        // Looks the promotion up by code with a GET and activates nothing.
                        return api.getPromotionByCode(code);
                    }
                });
    }

    @Override
    public Observable<ResponseBody> removeVoucherCode(String promotionsId, String code){
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(AccountManager accountManager) throws Exception {
                        // Posts to the deactivate endpoint. The payload uses the two-argument
                        // constructor, so no position is sent.
                        return api.deactivatePromotion(new ActivatePromotion(promotionsId, code));
                    }
                });
    }

    @Override
    public Observable<ResponseBody> deactivatePromotion(String promotionsId, String code){
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(AccountManager accountManager) throws Exception {
                        // Goes through activatePromotionBody, which posts to the activate endpoint
                        // and returns the raw body.
                        return api.activatePromotionBody(new ActivatePromotion(promotionsId, code));
                    }
                });
    }

    @Override
    public Observable<AssignVoucherResponse> assignVoucher(String promotionsId, String code){
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<AssignVoucherResponse>>() {
                    @Override
                    public ObservableSource<AssignVoucherResponse> apply(AccountManager accountManager) throws Exception {
                        // Uses get-or-assign, whereas assignVoucherByCode below posts to assign.
                        return api.getOrAssignVoucher(new AssignVoucherPayload(promotionsId, code));
                    }
                });
    }

    @Override
    public Observable<AssignVoucherResponse> assignVoucherByCode(String promotionsId, String code){
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<AssignVoucherResponse>>() {
                    @Override
                    public ObservableSource<AssignVoucherResponse> apply(AccountManager accountManager) throws Exception {
                        return api.assignVoucher(new AssignVoucherPayload(promotionsId, code));
                    }
                });
    }
}
