/*
 * Declares the Retrofit endpoints for promotions and vouchers. Each method returns an RxJava
 * Observable that makes one HTTP call per subscription, with relative paths resolved against the
 * base URL of the Retrofit instance that builds the interface. PromotionsWebService calls every
 * method but getPromotions behind a refresh step, and PromotionsWebService$1 calls getPromotions.
 */
package com.ixlera.sdk.promotions.net.api;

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

public interface PromotionsApi {

    /**
     * Status and type go through Retrofit's default query encoding; limit, page and includeMeta
     * are primitives, so they are always present in the URL.
     */
    @GET("v4/promotions/promotion/get-for-client")
    Observable<PromotionResponse> getPromotions(@Query("status") String status,
                                                @Query("type") String type,
                                                @Query("limit") int limit,
                                                @Query("page") int page,
                                                @Query("includeMeta") boolean includeMeta);

    /**
     * The raw body is returned without conversion to a model type.
     */
    @POST("v4/promotions/promotion/activate")
    Observable<ResponseBody> activatePromotion(@Body ActivatePromotion activatePromotion);

    /**
     * Same path as getPromotions, but status, type and sort are marked encoded, so Retrofit
     * inserts them as written and callers must pre-encode reserved characters. The list becomes
     * one repeated parameter per entry: [a, b] gives sort=a&sort=b.
     */
    @GET("v4/promotions/promotion/get-for-client")
    Observable<PromotionResponse> getSortedPromotions(@Query(value = "status", encoded = true) String status,
                                                      @Query(value = "type", encoded = true) String type,
                                                      @Query("limit") int limit,
                                                      @Query("page") int page,
                                                      @Query("includeMeta") boolean includeMeta,
                                                      @Query(value = "sort", encoded = true) List<String> sort);

    /**
     * Retrofit URL-encodes the uuid before putting it into the path segment.
     */
    @GET("v4/promotions/promotion/get-item-for-client/uuid/{uuid}")
    Observable<SinglePromotionResponse> getPromotionByUuid(@Path("uuid") String uuid);

    @GET("v4/promotions/promotion/get-item-for-client/code/{code}")
    Observable<SinglePromotionResponse> getPromotionByCode(@Path("code") String code);

    @POST("v4/promotions/promotion/batch-deactivate")
    Observable<ResponseBody> batchDeactivatePromotions(@Body List<PromotionIdentifier> promotionsIdentifiers);

    /**
     * Takes the same ActivatePromotion body type as activatePromotion; only the path differs.
     */
    @POST("v4/promotions/promotion/deactivate")
    Observable<ResponseBody> deactivatePromotion(@Body ActivatePromotion activatePromotion);

    @POST("v4/vouchers/item/assign")
    Observable<AssignVoucherResponse> assignVoucher(@Body AssignVoucherPayload assignVoucherPayload);

    @POST("v4/vouchers/item/get-or-assign")
    Observable<AssignVoucherResponse> getOrAssignVoucher(@Body AssignVoucherPayload assignVoucherPayload);

    @GET("v4/vouchers/item/get-assigned")
    Observable<VoucherCodesResponse> getAssignedVouchers();

    @POST("v4/promotions/promotion/batch-activate")
    Observable<ResponseBody> batchActivatePromotions(@Body List<PromotionIdentifier> promotionIdentifiers);

}
