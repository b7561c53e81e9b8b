/*
 * Static entry points that forward each call to one shared PromotionApiCalls instance. init must
 * run exactly once before anything else: it builds that instance over a new DefaultApiClient.
 * Until then every forwarding method fails with a NullPointerException, and a second init throws
 * ExceptionInInitializerError. toJson stands apart from the requests and renders a
 * PromotionResponse as pretty-printed JSON.
 */
package com.ixlera.sdk.promotions;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixlera.sdk.DefaultApiClient;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.core.net.IDataApiCall;
import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.VoucherCodesResponse;
import com.ixlera.sdk.promotions.model.promotion.PromotionActivationOptions;
import com.ixlera.sdk.promotions.model.promotion.PromotionIdentifier;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.PromotionsApiQuery;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;

import java.util.List;

/**
 * This class provides operations on promotions. These operations include:
 *
 * <ul>
 * <li>getting a promotion list,</li>
 * <li>displaying characteristics of a certain promotion,</li>
 * <li>activating promotion,</li>
 * <li>deactivating promotion,</li>
 * <li>assigning a voucher code to a client,</li>
 * <li>getting a list of voucher codes assigned to the client.</li>
 * </ul>
 */
public abstract class Promotions {

    /**
     * Null until init runs; read by every forwarding method, and no method clears it once set.
     */
    private static PromotionApiCalls promotionApi;

    /**
     * Uses a PromotionsApiQuery with its field defaults: limit 100, page 1, present promotions
     * only, global activation limits checked, no metadata or vouchers, and no status, type or sort
     * filter.
     */
    public static IDataApiCall<PromotionResponse> getPromotions() {
        return getPromotions(new PromotionsApiQuery());
    }

    public static IDataApiCall<PromotionResponse> getPromotions(PromotionsApiQuery apiQuery) {
        return promotionApi.getPromotions(apiQuery);
    }

    public static IDataApiCall<SinglePromotionResponse> activatePromotion(@NonNull PromotionActivationOptions options) {
        return promotionApi.activatePromotion(options);
    }

    public static IApiCall activatePromotionByCode(@NonNull String promotionCode) {
        return promotionApi.activatePromotionByCode(promotionCode);
    }

    public static IApiCall activatePromotionByUuid(@NonNull String promotionUuid) {
        return promotionApi.activatePromotionByUuid(promotionUuid);
    }

    /**
     * The list is forwarded as is; neither this method nor PromotionApiCalls checks it for null or
     * emptiness.
     */
    public static IApiCall activatePromotionsBatch(List<PromotionIdentifier> promotionIdentifier) {
        return promotionApi.activatePromotionsBatch(promotionIdentifier);
    }

    public static IDataApiCall<AssignVoucherResponse> assignVoucherCode(@NonNull String promotionCode) {
        return promotionApi.assignVoucherCode(promotionCode);
    }

    public static IApiCall deactivatePromotionByCode(@NonNull String promotionCode) {
        return promotionApi.deactivatePromotionByCode(promotionCode);
    }

    public static IApiCall deactivatePromotionByUuid(@NonNull String promotionUuid) {
        return promotionApi.deactivatePromotionByUuid(promotionUuid);
    }

    public static IApiCall deactivatePromotionsBatch(List<PromotionIdentifier> promotionIdentifiers) {
        return promotionApi.deactivatePromotionsBatch(promotionIdentifiers);
    }

    public static IDataApiCall<VoucherCodesResponse> getAssignedVoucherCodes() {
        return promotionApi.getAssignedVoucherCodes();
    }

    public static IDataApiCall<AssignVoucherResponse> getOrAssignVoucher(@NonNull String promotionCode) {
        return promotionApi.getOrAssignVoucher(promotionCode);
    }

    public static IDataApiCall<SinglePromotionResponse> getPromotionByCode(@NonNull String promotionCode) {
        return promotionApi.getPromotionByCode(promotionCode);
    }

    public static IDataApiCall<SinglePromotionResponse> getPromotionByUuid(@NonNull String promotionUuid) {
        return promotionApi.getPromotionByUuid(promotionUuid);
    }

    /**
     * Initializes the promotion API calls
     *
     * @throws ExceptionInInitializerError when method is called more than once
     */
    public static void init() {
        // The null check makes initialisation one-shot; the throw in the else branch is what
        // enforces the single-call rule.
        if (promotionApi == null) {
            promotionApi = new PromotionApiCalls(new DefaultApiClient());
        } else {
            throw new ExceptionInInitializerError("Init method can be called only once");
        }
    }

    /**
     * Builds a new pretty-printing Gson on each call; an exception during serialisation is printed
     * and "{}" is returned, so callers get a string instead of the exception.
     */
    public static String toJson(PromotionResponse promotionResponse) {
        try {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            return gson.toJson(promotionResponse);
        } catch(Exception e) {
            e.printStackTrace();
            return "{}";
        }
    }

}
