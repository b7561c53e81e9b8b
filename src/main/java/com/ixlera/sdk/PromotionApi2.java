/*
 * Declares the HTTP endpoints for promotions and vouchers as a Retrofit service. Each returns an
 * RxJava Observable that performs its request when subscribed. Lookups take query or path
 * parameters, while activation, deactivation and voucher assignment post a JSON body. Paths are
 * relative, so the host comes from the Retrofit instance that builds this interface.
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

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PromotionApi2 {

    /**
     * Parameters marked encoded go into the URL as given, without further escaping. The sort list
     * becomes one repeated parameter per element, e.g. ["a","b"] gives sort=a&sort=b.
     */
    @GET("v4/promotions/promotion/get-for-client")
    Observable<PromotionResponse> getClientPromotions(
            @Query(value = "status", encoded = true) String status,
            @Query(value = "type", encoded = true) String type,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("includeMeta") boolean includeMeta,
            @Query(value = "sort", encoded = true) List<String> sort,
            @Query("checkGlobalActivationLimits") boolean checkGlobalActivationLimits,
            @Query("includeVouchers") boolean includeVouchers,
            @Query("presentOnly") boolean presentOnly
    );

    @GET("v4/promotions/promotion/get-item-for-client/uuid/{uuid}")
    Observable<SinglePromotionResponse> getPromotionByUuid(@Path("uuid") String uuid);

    @GET("v4/promotions/promotion/get-item-for-client/code/{code}")
    Observable<SinglePromotionResponse> getPromotionByCode(@Path("code") String code);

    @GET("v4/vouchers/item/get-assigned")
    Observable<VoucherCodesResponse> getAssignedVouchers();

    /**
     * Both batch calls return the raw body and leave any parsing to the caller.
     */
    @POST("v4/promotions/promotion/batch-activate")
    Observable<ResponseBody> batchActivatePromotions(@Body List<PromotionIdentifier> promotionIdentifiers);

    @POST("v4/promotions/promotion/batch-deactivate")
    Observable<ResponseBody> batchDeactivatePromotions(@Body List<PromotionIdentifier> promotionIdentifiers);

    @POST("v4/promotions/promotion/activate")
    Observable<SinglePromotionResponse> activatePromotion(@Body ActivatePromotion promotion);

    @POST("v4/promotions/promotion/deactivate")
    Observable<ResponseBody> deactivatePromotion(@Body ActivatePromotion promotion);

    /**
     * Uses the same endpoint as activatePromotion, but leaves the response unparsed as a
     * ResponseBody.
     */
    @POST("v4/promotions/promotion/activate")
    Observable<ResponseBody> activatePromotionBody(@Body ActivatePromotion promotion);

    /**
     * Posts to get-or-assign, unlike assignVoucher below, which posts to assign.
     */
    @POST("v4/vouchers/item/get-or-assign")
    Observable<AssignVoucherResponse> getOrAssignVoucher(@Body AssignVoucherPayload assignVoucherPayload);

    @POST("v4/vouchers/item/assign")
    Observable<AssignVoucherResponse> assignVoucher(@Body AssignVoucherPayload assignVoucherPayload);
}
