/*
 * Declares the client account calls as Retrofit methods that return RxJava Observables, resolved
 * against the base URL that BaseApi sets up. Most calls return the raw ResponseBody, so callers
 * read or drop the body themselves. Only the account information and events calls are parsed into
 * models.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.client.model.ChangePasswordPayload;
import com.ixlera.sdk.client.model.ClientPinConfirmationPayload;
import com.ixlera.sdk.client.model.ConfirmEmailChange;
import com.ixlera.sdk.client.model.ConfirmPhoneUpdate;
import com.ixlera.sdk.client.model.DeleteAccountRequestBody;
import com.ixlera.sdk.client.model.EmailChangeRequestBody;
import com.ixlera.sdk.client.model.GetAccountInformation;
import com.ixlera.sdk.client.model.RequestPhoneUpdate;
import com.ixlera.sdk.client.model.RequestPinBody;
import com.ixlera.sdk.client.model.UpdateAccountBasicInformation;
import com.ixlera.sdk.client.model.UpdateAccountInformation;
import com.ixlera.sdk.client.model.client.ActivateClient;
import com.ixlera.sdk.client.model.client.ConfirmClient;
import com.ixlera.sdk.client.model.client.RegisterClient;
import com.ixlera.sdk.client.model.events.ClientEventData;
import com.ixlera.sdk.client.model.password.PasswordResetConfirmation;
import com.ixlera.sdk.client.model.password.PasswordResetRequest;
import com.ixlera.sdk.client.model.push.RegisterForPushRequest;
import com.ixlera.sdk.client.model.push.UnregisterForPushRequest;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's client account endpoints.
 */
public interface ClientApi {
    /**
     * This GET sends no body, and its response is parsed into GetAccountInformation.
     */
    @GET("v4/my-account/personal-information")
    Observable<GetAccountInformation> getAccountInformation();

    /**
     * There are two update calls: a full one and one limited to basic information, each with its
     * own payload type.
     */
    @POST("v4/my-account/update")
    Observable<ResponseBody> updateAccountInformation(@Body UpdateAccountInformation information);

    @POST("v4/my-account/update-basic-information")
    Observable<ResponseBody> updateAccountBasicInformation(@Body UpdateAccountBasicInformation information);

    @POST("v4/my-account/phone/request-change")
    Observable<ResponseBody> requestPhoneUpdate(@Body RequestPhoneUpdate body);

    @POST("v4/my-account/phone/confirm-change")
    Observable<ResponseBody> confirmPhoneUpdate(@Body ConfirmPhoneUpdate body);

    /**
     * Registration and the activation calls: activation has a request step and a confirm step, and
     * so does the PIN pair below.
     */
    @POST("v4/clients/register")
    Observable<ResponseBody> registerClient(@Body RegisterClient client);

    @POST("v4/clients/activation/request")
    Observable<ResponseBody> activateClient(@Body ActivateClient body);

    @POST("v4/clients/activation/confirm")
    Observable<ResponseBody> confirmClient(@Body ConfirmClient body);

    @POST("v4/clients/activation/request-pin")
    Observable<ResponseBody> requestPin(@Body RequestPinBody body);

    @POST("v4/clients/activation/confirm-pin")
    Observable<ResponseBody> confirmClientPin(@Body ClientPinConfirmationPayload body);

    /**
     * Password reset has a request call and a confirm call, like the phone and email changes.
     */
    @POST("v4/clients/password-reset/request")
    Observable<ResponseBody> requestPasswordReset(@Body PasswordResetRequest body);

    @POST("v4/clients/password-reset/confirm")
    Observable<ResponseBody> confirmPasswordReset(@Body PasswordResetConfirmation body);

    @POST("v4/my-account/change-password")
    Observable<ResponseBody> changePassword(@Body ChangePasswordPayload body);

    @POST("v4/my-account/email/request-change")
    Observable<ResponseBody> changeEmail(@Body EmailChangeRequestBody body);

    @POST("v4/my-account/email/confirm-change")
    Observable<ResponseBody> confirmEmailChange(@Body ConfirmEmailChange body);

    @POST("v4/my-account/delete")
    Observable<ResponseBody> deleteAccount(@Body DeleteAccountRequestBody body);

    /**
     * Posts a ClientIdPayload to the sauth logout path, unlike deleteAccount above, which posts to
     * the my-account delete path.
     */
    @POST("sauth/v3/auth/logout")
    Observable<ResponseBody> requestClientDeletion(@Body ClientIdPayload body);

    /**
     * Each argument becomes a query parameter. Retrofit leaves out a String parameter that is
     * null, while limit, being an int, is always sent.
     */
    @GET("v4/my-account/events")
    Observable<List<ClientEventData>> getClientEvents(@Query("action") String action, @Query("timeTo") String timeTo,
                                                      @Query("timeFrom") String timeFrom, @Query("limit") int limit);

    /**
     * Push registration and unregistration each take their own request body.
     */
    @POST("v4/clients/push/register")
    Observable<ResponseBody> registerForPush(@Body RegisterForPushRequest body);

    @POST("v4/clients/push/unregister")
    Observable<ResponseBody> unregisterForPush(@Body UnregisterForPushRequest body);
}
