/*
 * Declares reactive promotion and voucher calls: listing, lookup by id or voucher code, bulk
 * activation and deactivation, and assigning or removing voucher codes. Calls whose reply carries
 * no model return a raw OkHttp ResponseBody.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.VoucherCodesResponse;
import com.ixlera.sdk.promotions.model.promotion.PromotionIdentifier;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface PromotionApi {
    Observable<AssignVoucherResponse> assignVoucher(String uuid, String voucherId);
    Observable<PromotionResponse> getPromotions(String sort, String fields, int page, int size, boolean showDisabled, List<String> tags, boolean functional, boolean onlyTotalCount, boolean filter);
    /**
     * Takes page as a boxed Integer, unlike the int page in getPromotions, so it may be passed as
     * null.
     */
    Observable<SinglePromotionResponse> getPromotionByCode(String voucherCode, String uuid, Integer page);
    /**
     * Bulk calls take a list of PromotionIdentifier, while deactivatePromotion targets a single
     * uuid and voucher code.
     */
    Observable<ResponseBody> activatePromotions(List<PromotionIdentifier> body);
    Observable<SinglePromotionResponse> getPromotionById(String uuid);
    Observable<ResponseBody> deactivatePromotion(String uuid, String voucherCode);
    Observable<ResponseBody> deactivatePromotions(List<PromotionIdentifier> body);
    Observable<VoucherCodesResponse> getVoucherCodes();
    Observable<SinglePromotionResponse> getPromotionDetails(String uuid);
    Observable<AssignVoucherResponse> assignVoucherByCode(String uuid, String voucherId);
    Observable<ResponseBody> removeVoucherCode(String uuid, String voucherId);
}
