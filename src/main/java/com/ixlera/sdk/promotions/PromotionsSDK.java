/*
 * Client-facing promotions API that wraps each web-service request in an IApiCall or IDataApiCall.
 * Every public method takes the Observable from the PromotionsWebService singleton, subscribes it
 * on the ApiClient's work scheduler and observes it on the result scheduler. Request work
 * therefore runs on the work scheduler and results arrive on the result scheduler. Calls whose
 * response is not exposed are wrapped in BasicApiCall, and calls with typed responses in
 * BasicDataApiCall. getPromotions first flattens a PromotionsApiQuery into comma-joined status and
 * type strings plus a list of key,order sort strings. Both voucher-assignment methods add the
 * client UUID from Client.
 */
package com.ixlera.sdk.promotions;

import com.ixlera.sdk.ApiClient;
import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.core.net.BasicApiCall;
import com.ixlera.sdk.core.net.BasicDataApiCall;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.core.net.IDataApiCall;
import com.ixlera.sdk.core.types.enums.ApiQuerySortingOrder;
import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.VoucherCodesResponse;
import com.ixlera.sdk.promotions.model.promotion.PromotionActivationKey;
import com.ixlera.sdk.promotions.model.promotion.PromotionIdentifier;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.PromotionSortingKey;
import com.ixlera.sdk.promotions.model.promotion.PromotionStatus;
import com.ixlera.sdk.promotions.model.promotion.PromotionType;
import com.ixlera.sdk.promotions.model.promotion.PromotionsApiQuery;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;
import com.ixlera.sdk.promotions.net.service.IPromotionsWebService;
import com.ixlera.sdk.promotions.net.service.PromotionsWebService;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PromotionsSDK {

    /**
     * Obtained once for each PromotionsSDK instance from the shared service singleton.
     */
    private IPromotionsWebService promotionsWebService = PromotionsWebService.getInstance();
    /**
     * Supplies both schedulers used by every call. Each method dereferences it, so a null passed
     * to the constructor fails at the first call.
     */
    private ApiClient schedulerProvider;

    public PromotionsSDK(ApiClient schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Both deactivate methods use the same service call and differ only in which
     * PromotionActivationKey's key accompanies the value, CODE here and UUID below.
     */
    public IApiCall deactivatePromotionByCode(String promotionCode) {
        Observable call = promotionsWebService.deactivatePromotion(PromotionActivationKey.CODE.getKey(), promotionCode)
                                              .subscribeOn(schedulerProvider.getWorkScheduler())
                                              .observeOn(schedulerProvider.getResultScheduler());
        return new BasicApiCall<>(call);
    }

    public IApiCall deactivatePromotionByUuid(String promotionUuid) {
        Observable call = promotionsWebService.deactivatePromotion(PromotionActivationKey.UUID.getKey(), promotionUuid)
                                              .subscribeOn(schedulerProvider.getWorkScheduler())
                                              .observeOn(schedulerProvider.getResultScheduler());
        return new BasicApiCall<>(call);
    }

    public IDataApiCall<SinglePromotionResponse> getPromotionByUuid(String identifier) {
        Observable<SinglePromotionResponse> call = promotionsWebService.getPromotionByUuid(identifier)
                                                                       .subscribeOn(schedulerProvider.getWorkScheduler())
                                                                       .observeOn(schedulerProvider.getResultScheduler());
        return new BasicDataApiCall<>(call);
    }

    /**
     * A null or empty statuses or types list becomes a null argument, and a null or empty sort map
     * becomes an empty list. Limit, page and includeMeta are passed through unchanged.
     */
    public IDataApiCall<PromotionResponse> getPromotions(PromotionsApiQuery promotionsApiQuery) {

        String statuses = joinStatuses(promotionsApiQuery.statuses);
        String types = joinTypes(promotionsApiQuery.types);
        List<String> cwHash = buildSortParameters(promotionsApiQuery);

        Observable<PromotionResponse> call = promotionsWebService.getSortedPromotions(statuses, types, promotionsApiQuery.limit, promotionsApiQuery.page, promotionsApiQuery.includeMeta, cwHash)
                                                                 .subscribeOn(schedulerProvider.getWorkScheduler())
                                                                 .observeOn(schedulerProvider.getResultScheduler());
        return new BasicDataApiCall<>(call);
    }

    /**
     * Sends the promotion code together with the client UUID, read at call time, to
     * getOrAssignVoucher.
     */
    public IDataApiCall<AssignVoucherResponse> getAssignedVoucher(String promotionCode) {
        Observable<AssignVoucherResponse> call = promotionsWebService.getOrAssignVoucher(promotionCode, Client.getUuid())
                                                                     .subscribeOn(schedulerProvider.getWorkScheduler())
                                                                     .observeOn(schedulerProvider.getResultScheduler());
        return new BasicDataApiCall<>(call);
    }

    /**
     * Same pattern as the deactivate pair: activation by CODE key here and by UUID key below, both
     * through activatePromotion.
     */
    public IApiCall activatePromotionByCode(String promotionCode) {
        Observable call = promotionsWebService.activatePromotion(PromotionActivationKey.CODE.getKey(), promotionCode)
                                              .subscribeOn(schedulerProvider.getWorkScheduler())
                                              .observeOn(schedulerProvider.getResultScheduler());
        return new BasicApiCall<>(call);
    }

    public IApiCall activatePromotionByUuid(String promotionUuid) {
        Observable call = promotionsWebService.activatePromotion(PromotionActivationKey.UUID.getKey(), promotionUuid)
                                              .subscribeOn(schedulerProvider.getWorkScheduler())
                                              .observeOn(schedulerProvider.getResultScheduler());
        return new BasicApiCall<>(call);
    }

    /**
     * Produces one "key,order" string per map entry, in the map's iteration order, so the order of
     * the sort keys depends on the Map implementation the query uses. A null or empty map gives an
     * empty list, never null.
     */
    private List<String> buildSortParameters(PromotionsApiQuery promotionsApiQuery) {
        List<String> cwHash = new ArrayList<>();
        if (promotionsApiQuery.sortParameters != null && !promotionsApiQuery.sortParameters.isEmpty()) {
            for (Map.Entry<PromotionSortingKey, ApiQuerySortingOrder> entry : promotionsApiQuery.sortParameters.entrySet()) {
                cwHash.add(entry.getKey().getKey() + "," + entry.getValue().getOrder());
            }
        }
        return cwHash;
    }

    /**
     * Appends each status string followed by a comma, then removes the trailing comma by cutting
     * off the last character. For two statuses A and B the builder holds "A,B," and the result is
     * "A,B". Null or empty input returns null, not an empty string.
     */
    private String joinStatuses(List<PromotionStatus> statuses) {
        String statusesConverted = null;
        if (statuses != null && !statuses.isEmpty()) {
            StringBuilder statuseseBuilder = new StringBuilder();
            for (PromotionStatus status : statuses) {
                statuseseBuilder.append(status.getStatus());
                statuseseBuilder.append(",");
            }
            String oneString = statuseseBuilder.toString();
            statusesConverted = oneString.substring(0, oneString.length() - 1);
        }
        return statusesConverted;
    }

    /**
     * Same join as joinStatuses, over type strings; null or empty input yields null.
     */
    private String joinTypes(List<PromotionType> promotionTypes) {
        String promotionsTypesConverted = null;
        if (promotionTypes != null && !promotionTypes.isEmpty()) {
            StringBuilder typesBuilder = new StringBuilder();
            for (PromotionType type : promotionTypes) {
                typesBuilder.append(type.getType());
                typesBuilder.append(",");
            }
            String oneString = typesBuilder.toString();
            promotionsTypesConverted = oneString.substring(0, oneString.length() - 1);
        }
        return promotionsTypesConverted;
    }

    /**
     * Sends the whole identifier list in a single batch request rather than one call per
     * promotion.
     */
    public IApiCall activatePromotions(List<PromotionIdentifier> promotionsIdentifiers) {
        Observable call = promotionsWebService.batchActivatePromotions(promotionsIdentifiers)
                                              .subscribeOn(schedulerProvider.getWorkScheduler())
                                              .observeOn(schedulerProvider.getResultScheduler());
        return new BasicApiCall<>(call);
    }

    public IApiCall deactivatePromotions(List<PromotionIdentifier> promotionsIdentifiers) {
        Observable call = promotionsWebService.batchDeactivatePromotions(promotionsIdentifiers)
                                              .subscribeOn(schedulerProvider.getWorkScheduler())
                                              .observeOn(schedulerProvider.getResultScheduler());
        return new BasicApiCall<>(call);
    }

    /**
     * Looks up one promotion by its code; this is the counterpart of getPromotionByUuid.
     */
    public IDataApiCall<SinglePromotionResponse> getPromotionByCode(String promotionCode) {
        Observable<SinglePromotionResponse> call = promotionsWebService.getPromotionByCode(promotionCode)
                                                                       .subscribeOn(schedulerProvider.getWorkScheduler())
                                                                       .observeOn(schedulerProvider.getResultScheduler());
        return new BasicDataApiCall<>(call);
    }

    /**
     * Passes no client UUID, unlike the two assignment methods.
     */
    public IDataApiCall<VoucherCodesResponse> getVoucherCodes() {
        Observable<VoucherCodesResponse> call = promotionsWebService.getAssignedVouchers()
                                                                    .subscribeOn(schedulerProvider.getWorkScheduler())
                                                                    .observeOn(schedulerProvider.getResultScheduler());
        return new BasicDataApiCall<>(call);
    }

    /**
     * Passes the coupon pool id and the client UUID from Client to assignVoucher.
     */
    public IDataApiCall<AssignVoucherResponse> assignVoucher(String couponPoolId) {
        Observable<AssignVoucherResponse> call = promotionsWebService.assignVoucher(couponPoolId, Client.getUuid())
                                                                     .subscribeOn(schedulerProvider.getWorkScheduler())
                                                                     .observeOn(schedulerProvider.getResultScheduler());
        return new BasicDataApiCall<>(call);
    }
}
