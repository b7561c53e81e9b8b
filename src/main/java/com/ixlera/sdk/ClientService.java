/*
 * Declares the backend calls for a client account, each returning an RxJava Observable for its
 * result. Most calls give the raw ResponseBody and leave reading it to the caller; only the
 * account information and client event calls give parsed models. Calls take either a request model
 * from the client model packages or loose strings such as challenges and pin codes. The interface
 * holds no state and sets no order of calls, so any pairing of request and confirm steps is up to
 * the code that implements or uses it.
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
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import okhttp3.ResponseBody;

/**
 * The client account calls of the backend: account data, registration, activation, password,
 * email and phone changes, deletion, event history and push registration.
 */
public interface ClientService {
    /**
     * Emits a parsed model rather than a ResponseBody.
     */
    Observable<GetAccountInformation> getAccountInformation();

    Observable<ResponseBody> updateAccountInformation(UpdateAccountInformation information);

    Observable<ResponseBody> requestPhoneUpdate(String phoneNumber, String challenge);

    Observable<ResponseBody> registerClient(RegisterClient clientData);

    Observable<ResponseBody> activateClient(ActivateClient activateClient);

    Observable<ResponseBody> requestPasswordReset(PasswordResetRequest request);

    /**
     * Takes the same phone number and challenge as requestPhoneUpdate, plus a pin code;
     * closeSession is a boxed Boolean, so a caller may pass null, unlike the primitive flag of
     * confirmEmailChange.
     */
    Observable<ResponseBody> confirmPhoneUpdate(String phoneNumber, String challenge, String pinCode, Boolean closeSession);

    Observable<ResponseBody> changeEmail(EmailChangeRequestBody changeRequestBody);

    Observable<ResponseBody> updateAccountBasicInformation(UpdateAccountBasicInformation basicInformation);

    /**
     * Names the client uuid explicitly, while most other calls carry no client identifier.
     */
    Observable<ResponseBody> requestPin(String clientUuid, String challenge, String attribute);

    Observable<ResponseBody> changePassword(String oldPass, String challenge, String pinCode);

    /**
     * Carries three separate pin codes beside the challenge: a phone one, an email one and a plain
     * one.
     */
    Observable<ResponseBody> confirmClientPin(String challenge, String phonePinCode, String emailPinCode, String pinCode);

    Observable<ResponseBody> confirmClient(String clientId);

    Observable<ResponseBody> confirmPasswordReset(PasswordResetConfirmation passConfirmation);

    Observable<ResponseBody> requestClientDeletion(String clientId);

    Observable<ResponseBody> confirmEmailChange(String challenge, boolean closeSession);

    Observable<ResponseBody> deleteAccount(DeleteAccountRequestBody challenge);

    /**
     * Emits the events as a parsed list; realm and client id travel as loose strings, and limit is
     * a primitive int that cannot be left unset.
     */
    Observable<List<ClientEventData>> getClientEvents(String realm, String clientId, String lastEventName, int limit);

    Observable<ResponseBody> registerForPush(RegisterForPushRequest payload);

    Observable<ResponseBody> unregisterForPush(UnregisterForPushRequest payload);
}
