/*
 * Implements the promotions and vouchers service as one lazily created shared instance that sends
 * each request through PromotionsApi only after a refresh step emits. Each public method captures
 * its arguments in final locals, calls refresher.refresh(), and flatMaps each emitted
 * AccountManager into one PromotionsApi call. Request bodies (ActivatePromotion,
 * AssignVoucherPayload) are built inside that function, at the time refresh emits rather than when
 * the method is called. The static accessors expose the inherited api field to these functions,
 * and every one of them returns the same object.
 */
package com.ixlera.sdk.promotions.net.service;

import com.ixlera.sdk.AccountManager;
import com.ixlera.sdk.core.config.ServiceConfig;
import com.ixlera.sdk.BaseApi2;
import com.ixlera.sdk.promotions.model.AssignVoucherPayload;
import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.VoucherCodesResponse;
import com.ixlera.sdk.promotions.model.promotion.ActivatePromotion;
import com.ixlera.sdk.promotions.model.promotion.PromotionIdentifier;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;
import com.ixlera.sdk.promotions.net.api.PromotionsApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

/*
 * Internal web service providing access to promotions and vouchers.
 */
public class PromotionsWebService extends BaseApi2<PromotionsApi> implements IPromotionsWebService {

    /**
     * Shared instance handed out by getInstance; assigned on the first call and reused afterwards.
     */
    private static IPromotionsWebService instance;

    /**
     * Private so instances come only from getInstance; passes the shared ServiceConfig, a null
     * second argument and PromotionsApi.class to BaseApi2, whose api field the accessors below
     * return.
     */
    private PromotionsWebService() {
        super(ServiceConfig.getInstance(), null, PromotionsApi.class);
    }

    /*
     * Get Instance
     */
    public static IPromotionsWebService getInstance() {
        // The first call creates the instance and later calls return the same object, so all
        // callers share one api and one refresher.
        if (instance == null) {
            instance = new PromotionsWebService();
        }
        return instance;
    }

    @Override
    public Observable<PromotionResponse> getSortedPromotions(final String status, final String type, final int limit, final int page, final boolean includeMeta, List<String> sorts) {
        final PromotionsWebService service = this;
        // Only the list reference is captured, not a copy, so changes the caller makes to it
        // before the request is built are sent.
        final List<String> sort = sorts;
        // Only this method inserts subscribeOn(Schedulers.io()) before flatMap; every other request
        // goes straight from refresh to flatMap. Keep this difference in mind when aligning the
        // methods. The API call is built inside apply from the value refresh supplies, and the
        // clientAccount argument is never read.
        return refresher.refresh()
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<AccountManager, ObservableSource<PromotionResponse>>() {
                    @Override
                    public ObservableSource<PromotionResponse> apply(AccountManager clientAccount) {
                        // Apart from the added sort list, this makes the same request as
                        // PromotionsWebService$1, on the same api object.
                        return ((PromotionsApi) getPromotionsSortedApi(service)).getSortedPromotions(status, type, limit, page, includeMeta, sort);
                    }
                });
    }

    @Override
    public Observable<ResponseBody> activatePromotion(final String code, final String clientId) {
        final PromotionsWebService service = this;
        // flatMap runs apply once per value refresh emits: no emission means no request, an error
        // from refresh reaches the subscriber without a request, and two emissions would send two
        // requests.
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(AccountManager clientAccount) {
                        // The body is built here from the captured code and clientId, after
                        // refresh has emitted.
                        return ((PromotionsApi) getActivatePromotionApi(service)).activatePromotion(new ActivatePromotion(code, clientId));
                    }
                });
    }

    @Override
    public Observable<SinglePromotionResponse> getPromotionByUuid(final String uuid) {
        final PromotionsWebService service = this;
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<SinglePromotionResponse>>() {
                    @Override
                    public ObservableSource<SinglePromotionResponse> apply(AccountManager clientAccount) {
                        // Any exception thrown while building the call inside apply is delivered
                        // by flatMap as onError on the returned Observable, not thrown from this
                        // method.
                        return ((PromotionsApi) getPromotionByUuidApi(service)).getPromotionByUuid(uuid);
                    }
                });
    }

    @Override
    public Observable<SinglePromotionResponse> getPromotionByCode(final String code) {
        final PromotionsWebService service = this;
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<SinglePromotionResponse>>() {
                    @Override
                    public ObservableSource<SinglePromotionResponse> apply(AccountManager clientAccount) {
                        return ((PromotionsApi) getPromotionByCodeApi(service)).getPromotionByCode(code);
                    }
                });
    }

    @Override
    public Observable<ResponseBody> batchDeactivatePromotions(final List<PromotionIdentifier> promotionIdentifiers) {
        final PromotionsWebService service = this;
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(AccountManager clientAccount) {
                        // The list is sent as the request body exactly as captured, by reference,
                        // so edits made before the call is built are included.
                        return ((PromotionsApi) getBatchDeactivateApi(service)).batchDeactivatePromotions(promotionIdentifiers);
                    }
                });
    }

    @Override
    public Observable<ResponseBody> deactivatePromotion(final String code, final String clientId) {
        final PromotionsWebService service = this;
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(AccountManager clientAccount) {
                        // Deactivation reuses the ActivatePromotion body type with the same code
                        // and clientId pair; only the endpoint differs from activatePromotion.
                        return ((PromotionsApi) getDeactivatePromotionApi(service)).deactivatePromotion(new ActivatePromotion(code, clientId));
                    }
                });
    }

    @Override
    public Observable<AssignVoucherResponse> assignVoucher(final String code, final String reference) {
        final PromotionsWebService service = this;
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<AssignVoucherResponse>>() {
                    @Override
                    public ObservableSource<AssignVoucherResponse> apply(AccountManager clientAccount) {
                        // assignVoucher and getOrAssignVoucher build the same AssignVoucherPayload
                        // from code and reference and differ only in the endpoint.
                        return ((PromotionsApi) getAssignVoucherApi(service)).assignVoucher(new AssignVoucherPayload(code, reference));
                    }
                });
    }

    @Override
    public Observable<AssignVoucherResponse> getOrAssignVoucher(final String code, final String reference) {
        final PromotionsWebService service = this;
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<AssignVoucherResponse>>() {
                    @Override
                    public ObservableSource<AssignVoucherResponse> apply(AccountManager clientAccount) {
                        return ((PromotionsApi) getOrAssignVoucherApi(service)).getOrAssignVoucher(new AssignVoucherPayload(code, reference));
                    }
                });
    }

    @Override
    public Observable<VoucherCodesResponse> getAssignedVouchers() {
        final PromotionsWebService service = this;
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<VoucherCodesResponse>>() {
                    @Override
                    public ObservableSource<VoucherCodesResponse> apply(AccountManager clientAccount) {
                        // The request takes no arguments and ignores the emitted AccountManager,
                        // so the flatMap serves only to wait for refresh.
                        return ((PromotionsApi) getAssignedVouchersApi(service)).getAssignedVouchers();
                    }
                });
    }

    @Override
    public Observable<ResponseBody> batchActivatePromotions(final List<PromotionIdentifier> promotionIdentifiers) {
        final PromotionsWebService service = this;
        return refresher.refresh()
                .flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(AccountManager clientAccount) {
                        return ((PromotionsApi) getBatchActivateApi(service)).batchActivatePromotions(promotionIdentifiers);
                    }
                });
    }

    // Accessors to the api field, used by the request functions.

    public static Object getPromotionsApi(PromotionsWebService service) {
        // Each accessor returns the inherited api field typed as Object, so every call site casts
        // it back to PromotionsApi.
        return service.api;
    }

    public static Object getPromotionsSortedApi(PromotionsWebService service) {
        return service.api;
    }

    public static Object getBatchDeactivateApi(PromotionsWebService service) {
        return service.api;
    }

    public static Object getPromotionByUuidApi(PromotionsWebService service) {
        return service.api;
    }

    public static Object getPromotionByCodeApi(PromotionsWebService service) {
        return service.api;
    }

    public static Object getOrAssignVoucherApi(PromotionsWebService service) {
        return service.api;
    }

    public static Object getAssignVoucherApi(PromotionsWebService service) {
        return service.api;
    }

    public static Object getAssignedVouchersApi(PromotionsWebService service) {
        return service.api;
    }

    public static Object getActivatePromotionApi(PromotionsWebService service) {
        return service.api;
    }

    public static Object getDeactivatePromotionApi(PromotionsWebService service) {
        return service.api;
    }

    /**
     * All eleven accessors have identical bodies, so choosing a different one at a call site
     * returns the same api object.
     */
    public static Object getBatchActivateApi(PromotionsWebService service) {
        return service.api;
    }

}
