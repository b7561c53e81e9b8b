/*
 * Builds asynchronous promotion and voucher requests. Each public method passes its arguments to
 * the PromotionApi service and gets back an Observable. It puts that Observable on the ApiClient's
 * work scheduler for execution and its result scheduler for delivery, then wraps it in a
 * BasicApiCall, or in a BasicDataApiCall when a typed response body is returned. getPromotions
 * first turns a PromotionsApiQuery into plain query values through joinStatuses, joinTypes and
 * buildSortParameters. The service comes from PromotionApiClient when the object is created, and
 * the ApiClient given to the constructor supplies both schedulers.
 */
package com.ixlera.sdk.promotions;

import com.ixlera.sdk.ApiClient;
import com.ixlera.sdk.PromotionApi;
import com.ixlera.sdk.PromotionApiClient;
import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.core.net.BasicApiCall;
import com.ixlera.sdk.core.net.BasicDataApiCall;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.core.net.IDataApiCall;
import com.ixlera.sdk.core.types.enums.ApiQuerySortingOrder;
import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.VoucherCodesResponse;
import com.ixlera.sdk.promotions.model.promotion.PromotionActivationKey;
import com.ixlera.sdk.promotions.model.promotion.PromotionActivationOptions;
import com.ixlera.sdk.promotions.model.promotion.PromotionIdentifier;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.PromotionSortingKey;
import com.ixlera.sdk.promotions.model.promotion.PromotionStatus;
import com.ixlera.sdk.promotions.model.promotion.PromotionType;
import com.ixlera.sdk.promotions.model.promotion.PromotionsApiQuery;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PromotionApiCalls {

    /**
     * Taken from PromotionApiClient.getInstance() during field initialisation, which runs before
     * the constructor body assigns client.
     */
    private PromotionApi service = PromotionApiClient.getInstance();
    /**
     * Supplies the work and result schedulers for every request; it is set only by the
     * constructor, so a null value shows up as a NullPointerException in the first call method
     * used.
     */
    private ApiClient client;

    /**
     * Names the promotion by the CODE activation key; the result carries no typed body, so it is
     * wrapped in BasicApiCall.
     */
    public IApiCall activatePromotionByCode(String code) {
        // subscribeOn runs the request on the work scheduler and observeOn delivers its results on
        // the result scheduler; every method in this class chains the same pair.
        final Observable call = service.deactivatePromotion(
                PromotionActivationKey.CODE.getKey(), code).subscribeOn(client.getWorkScheduler()).observeOn(client.getResultScheduler());

        return new BasicApiCall<>(call);
    }

    /**
     * Get list of promotions, you can filter or search list of promotions by many different parameters.
     *
     * @param promotionsApiQuery consists of all available filtering parameters: what's more, you can filter by status and types of promotions.
     * @return {@link PromotionResponse}
     */
    public IDataApiCall<PromotionResponse> getPromotions(PromotionsApiQuery promotionsApiQuery) {
        // Statuses and types become comma-separated strings, or null when their list is null or
        // empty.
        final String statusesQuery = joinStatuses(promotionsApiQuery.statuses);
        final String typesQuery = joinTypes(promotionsApiQuery.types);
        // Sort is never null; it is an empty list when no sort parameters are set.
        final List<String> sort = buildSortParameters(promotionsApiQuery);
        // The scalar query fields are passed unchanged, so the defaults in PromotionsApiQuery
        // apply when the caller sets nothing; the query itself must be non-null because its fields
        // are read directly.
        final Observable call = service.getPromotions(statusesQuery, typesQuery, promotionsApiQuery.limit, promotionsApiQuery.page, promotionsApiQuery.includeMeta, sort, promotionsApiQuery.checkGlobalActivationLimits, promotionsApiQuery.includeVouchers, promotionsApiQuery.presentOnly).subscribeOn(client.getWorkScheduler()).observeOn(client.getResultScheduler());
        return new BasicDataApiCall<>(call);
    }

    /**
     * Sends the voucher code together with the current client's UUID from Client.getUuid(), and
     * returns the typed AssignVoucherResponse.
     */
    public IDataApiCall<AssignVoucherResponse> assignVoucherCode(String voucherCode) {
        final Observable call = service.assignVoucherByCode(voucherCode, Client.getUuid()).subscribeOn(client.getWorkScheduler()).observeOn(client.getResultScheduler());

        return new BasicDataApiCall<>(call);
    }

    /**
     * Sends the CODE activation key with the given voucher code; the returned call has no typed
     * body.
     */
    public IApiCall deactivatePromotionByCode(String voucherCode) {
        final Observable call = service.removeVoucherCode(PromotionActivationKey.CODE.getKey(), voucherCode).subscribeOn(client.getWorkScheduler()).observeOn(client.getResultScheduler());

        return new BasicApiCall<>(call);
    }

    /**
     * Appends each status's getStatus() value and a comma in list order, so statuses yielding "a"
     * and "b" leave "a,b," and the substring cuts it to "a,b". The cut cannot fail, because a
     * non-empty list always leaves at least one comma. Null or empty input returns null rather
     * than an empty string.
     */
    private String joinStatuses(List<PromotionStatus> statuses) {
        if (statuses == null || statuses.isEmpty()) {
            return null;
        } else {
            final StringBuilder sb = new StringBuilder();
            for (PromotionStatus promotionStatus : statuses) {
                sb.append(promotionStatus.getStatus());
                sb.append(",");
            }
            final String statusesString = sb.toString();

            return statusesString.substring(0, statusesString.length() - 1);
        }
    }

    /**
     * Same joining rule as joinStatuses, using getType(); a single type yielding "x" gives "x,",
     * which is trimmed to "x".
     */
    private String joinTypes(List<PromotionType> types) {
        if (types == null || types.isEmpty()) {
            return null;
        } else {
            final StringBuilder sb = new StringBuilder();
            for (PromotionType promotionType : types) {
                sb.append(promotionType.getType());
                sb.append(",");
            }
            final String typesString = sb.toString();

            return typesString.substring(0, typesString.length() - 1);
        }
    }

    /**
     * Reads the identifier's activation key text, its value and the points to use; options and its
     * identifier must both be non-null because they are dereferenced before the request is built.
     */
    public IDataApiCall<SinglePromotionResponse> activatePromotion(PromotionActivationOptions options) {
        final Observable call = service.getPromotionByCode(
                options.getIdentifier().getKey().getKey(),
                options.getIdentifier().getValue(),
                options.getPointsToUse())
                .subscribeOn(client.getWorkScheduler()).observeOn(client.getResultScheduler());

        return new BasicDataApiCall<>(call);
    }

    /**
     * Same as activatePromotionByCode, except that the promotion is named by the UUID activation
     * key.
     */
    public IApiCall activatePromotionByUuid(String promotionUuid) {
        final Observable call = service.deactivatePromotion(
                PromotionActivationKey.UUID.getKey(), promotionUuid)
                .subscribeOn(client.getWorkScheduler()).observeOn(client.getResultScheduler());

        return new BasicApiCall<>(call);
    }

    /**
     * The whole identifier list goes into a single request rather than one request per identifier.
     */
    public IApiCall activatePromotionsBatch(List<PromotionIdentifier> promotionIdentifier) {
        final Observable call = service.activatePromotions(
                promotionIdentifier)
                .subscribeOn(client.getWorkScheduler()).observeOn(client.getResultScheduler());

        return new BasicApiCall<>(call);
    }

    /**
     * Sends the identifier list in one request, mirroring activatePromotionsBatch.
     */
    public IApiCall deactivatePromotionsBatch(List<PromotionIdentifier> promotionIdentifiers) {
        final Observable call = service.deactivatePromotions(promotionIdentifiers).subscribeOn(client.getWorkScheduler()).observeOn(client.getResultScheduler());

        return new BasicApiCall<>(call);
    }

    /**
     * To get the client's promotions in the service, use Assigned voucher codes.
     *
     * @return {@link VoucherCodesResponse}
     */
    public IDataApiCall<VoucherCodesResponse> getAssignedVoucherCodes() {
        // Takes no arguments and passes no client UUID, unlike the two voucher-assigning methods.
        final Observable call = service.getVoucherCodes().subscribeOn(client.getWorkScheduler()).observeOn(client.getResultScheduler());

        return new BasicDataApiCall<>(call);
    }

    /*
    Create a list of parameters used to sort data in a query
     */
    private List<String> buildSortParameters(PromotionsApiQuery promotionsApiQuery) {
        List<String> sort = new ArrayList<>();
        if (promotionsApiQuery.sortParameters == null || promotionsApiQuery.sortParameters.isEmpty()) {
            return sort;
        }
        for (Map.Entry<PromotionSortingKey, ApiQuerySortingOrder> entry : promotionsApiQuery.sortParameters.entrySet()) {
            sort.add(entry.getKey().getKey() + "," + entry.getValue().getOrder());
        }
        return sort;
    }

    /**
     * Stores the client as given, without a null check; every call method depends on it.
     */
    public PromotionApiCalls(ApiClient client) {
        this.client = client;
    }

    /**
     * Sends the UUID activation key with the passed value; the returned call has no typed body.
     */
    public IApiCall deactivatePromotionByUuid(String voucherCode) {
        final Observable call = service.removeVoucherCode(PromotionActivationKey.UUID.getKey(), voucherCode).subscribeOn(client.getWorkScheduler()).observeOn(client.getResultScheduler());

        return new BasicApiCall<>(call);
    }

    /**
     * Like assignVoucherCode, this sends Client.getUuid() with the code, but through the service's
     * assignVoucher request.
     */
    public IDataApiCall<AssignVoucherResponse> getOrAssignVoucher(String voucherCode) {
        final Observable call = service.assignVoucher(voucherCode, Client.getUuid()).subscribeOn(client.getWorkScheduler()).observeOn(client.getResultScheduler());

        return new BasicDataApiCall<>(call);
    }

    /**
     * Looks up one promotion by its code and returns it typed as SinglePromotionResponse.
     */
    public IDataApiCall<SinglePromotionResponse> getPromotionByCode(String promotionCode) {
        final Observable call = service.getPromotionDetails(promotionCode).subscribeOn(client.getWorkScheduler()).observeOn(client.getResultScheduler());

        return new BasicDataApiCall<>(call);
    }

    /**
     * Looks up one promotion by its UUID and returns it typed as SinglePromotionResponse.
     */
    public IDataApiCall<SinglePromotionResponse> getPromotionByUuid(String promotionUuid) {
        final Observable call = service.getPromotionById(promotionUuid).subscribeOn(client.getWorkScheduler()).observeOn(client.getResultScheduler());

        return new BasicDataApiCall<>(call);
    }

}
