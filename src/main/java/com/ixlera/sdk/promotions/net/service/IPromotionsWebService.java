package com.ixlera.sdk.promotions.net.service;

import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.VoucherCodesResponse;
import com.ixlera.sdk.promotions.model.promotion.PromotionIdentifier;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/*
 * This is an internal interface for providing access to promotions.
 */
public interface IPromotionsWebService {
    /**
     * Get a sorted list of promotions
     *
     *
     * @return a Rx Observable with response containing a list of promotion
     */

    Observable<PromotionResponse> getSortedPromotions(String status, String type, int limit, int page, boolean includeMeta, List<String> sorts);

    /**
     * Activate a promotion.
     *
     * @param code     The promo code.
     * @param clientId Client ID.
     * @return A Rx Observable with the response body.
     */
    Observable<ResponseBody> activatePromotion(String code, String clientId);

    /**
     * Get a promotion with a given UUID.
     *
     * @param uuid UUID of a promotion.
     * @return A Rx Observable with a single promotion.
     */
    Observable<SinglePromotionResponse> getPromotionByUuid(String uuid);

    /**
     * Get a promotion with a given code.
     *
     * @param code Code of a promotion.
     * @return A Rx Observable with a single promotion.
     */
    Observable<SinglePromotionResponse> getPromotionByCode(String code);

    /**
     * Deactivate a promotion.
     *
     * @param code     The promo code.
     * @param clientId Client ID.
     * @return A Rx Observable with the response body.
     */
    Observable<ResponseBody> deactivatePromotion(String code, String clientId);

    /**
     * Assign a voucher from the given promotion to the client.
     *
     * @param code      A promotion code.
     * @param reference A reference key for voucher assignment.
     * @return A Rx Observable with the assignment response.
     */
    Observable<AssignVoucherResponse> assignVoucher(String code, String reference);

    /**
     * Get a voucher already assigned to the client for the given promotion, or assign a new one.
     *
     * @param code      A promotion code.
     * @param reference A reference key for voucher assignment.
     * @return A Rx Observable with the assignment response.
     */
    Observable<AssignVoucherResponse> getOrAssignVoucher(String code, String reference);

    /**
     * Get all vouchers assigned to a client.
     *
     * @return A Rx Observable with the vouchers assigned to the client.
     */
    Observable<VoucherCodesResponse> getAssignedVouchers();

    /**
     * Batch activate promotions
     */
    Observable<ResponseBody> batchActivatePromotions(List<PromotionIdentifier> promotionIdentifiers);

    /**
     * Batch deactivate promotions
     */
    Observable<ResponseBody> batchDeactivatePromotions(List<PromotionIdentifier> promotionIdentifiers);

}
