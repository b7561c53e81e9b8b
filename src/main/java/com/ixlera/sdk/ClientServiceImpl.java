/*
 * Exposes the client-account endpoints of ClientApi as RxJava Observables through one lazily
 * created service. Each public method returns the inner api Observable through flatMap, so that
 * Observable is subscribed once per item refresher.refresh() emits. An error from refresh reaches
 * the subscriber without any request being made. Request bodies are built from the caller's
 * arguments at that point, or the caller's model object is forwarded unchanged.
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
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Every call except requestClientDeletion builds its request inside a function passed to
 * refresher.refresh(), so the api observable is created only when that function is applied. Some
 * functions take an AccountManager and others a ClientSession. None of them uses its argument.
 */
public class ClientServiceImpl extends BaseApi2<ClientApi> implements ClientService {
    /**
     * Holds the single instance handed out by getInstance; it is set once, on first use.
     */
    private static ClientService instance;

    private ClientServiceImpl() {
        // Uses the shared api client config and null for the interceptor list, unlike the
        // simple-auth service, which supplies one.
        super(
                ApiClientFactory.getApiClient(),
                null,
                ClientApi.class
        );
    }

    public static ClientService getInstance() {
        // Created on the first call; the same instance is returned afterwards.
        if (instance == null) {
            instance = new ClientServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<GetAccountInformation> getAccountInformation() {
        // A new anonymous Function is made on each call. The api Observable it returns is what the
        // subscriber receives, so its items and errors pass through flatMap unchanged.
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<GetAccountInformation>>() {
            @Override
            public ObservableSource<GetAccountInformation> apply(AccountManager accountManager) throws Exception {
                // Takes no arguments; the response body becomes a GetAccountInformation through
                // the Retrofit converter.
                return api.getAccountInformation();
            }
        });
    }

    @Override
    public Observable<ResponseBody> updateAccountInformation(final UpdateAccountInformation information) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(AccountManager accountManager) throws Exception {
                // The caller's UpdateAccountInformation is sent as given; this class adds no
                // checks.
                return api.updateAccountInformation(information);
            }
        });
    }

    @Override
    public Observable<ResponseBody> requestPhoneUpdate(final String phoneNumber, final String challenge) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(AccountManager accountManager) throws Exception {
                // phoneNumber and challenge are wrapped into a RequestPhoneUpdate body only when
                // the function runs, using the values captured at call time.
                return api.requestPhoneUpdate(new RequestPhoneUpdate(phoneNumber, challenge));
            }
        });
    }

    @Override
    public Observable<ResponseBody> registerClient(final RegisterClient clientData) {
        return refresher.refresh().flatMap(new Function<ClientSession, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(ClientSession clientSession) throws Exception {
                // The RegisterClient model is forwarded exactly as the caller built it.
                return api.registerClient(clientData);

            }
        });
    }

    @Override
    public Observable<ResponseBody> activateClient(final ActivateClient activateClient) {
        return refresher.refresh().flatMap(new Function<ClientSession, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(ClientSession clientSession) throws Exception {
                // Same pattern as registerClient: the ActivateClient object goes straight to the
                // api.
                return api.activateClient(activateClient);
            }
        });
    }

    @Override
    public Observable<ResponseBody> requestPasswordReset(PasswordResetRequest request) {
        return refresher.refresh().flatMap(new Function<ClientSession, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(ClientSession clientSession) throws Exception {
                // request is not declared final but is effectively final, which is what lets the
                // anonymous function capture it.
                return api.requestPasswordReset(request);
            }
        });
    }

    @Override
    public Observable<ResponseBody> confirmPhoneUpdate(final String phoneNumber, final String challenge, final String pinCode, final Boolean closeSession) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(AccountManager accountManager) throws Exception {
                // All four values, including the nullable Boolean closeSession, go into one
                // ConfirmPhoneUpdate body; a null closeSession is passed on as null.
                return api.confirmPhoneUpdate(new ConfirmPhoneUpdate(phoneNumber, challenge, pinCode, closeSession));
            }
        });
    }

    @Override
    public Observable<ResponseBody> changeEmail(final EmailChangeRequestBody changeRequestBody) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(AccountManager accountManager) throws Exception {
                // The caller's EmailChangeRequestBody is forwarded unchanged.
                return api.changeEmail(changeRequestBody);
            }
        });
    }

    @Override
    public Observable<ResponseBody> updateAccountBasicInformation(final UpdateAccountBasicInformation basicInformation) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(AccountManager accountManager) throws Exception {
                // Forwarded unchanged, like updateAccountInformation but with the
                // basic-information model.
                return api.updateAccountBasicInformation(basicInformation);
            }
        });
    }

    @Override
    public Observable<ResponseBody> requestPin(String clientUuid, String challenge, String attribute) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(AccountManager accountManager) throws Exception {
                // clientUuid, challenge and attribute are packed into a RequestPinBody in that
                // order.
                return api.requestPin(new RequestPinBody(clientUuid, challenge, attribute));
            }
        });
    }

    @Override
    public Observable<ResponseBody> changePassword(String oldPass, String challenge, String pinCode) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(AccountManager accountManager) throws Exception {

                // oldPass, challenge and pinCode are packed into a ChangePasswordPayload in that
                // order.
                return api.changePassword(new ChangePasswordPayload(oldPass, challenge, pinCode));
            }
        });
    }

    @Override
    public Observable<ResponseBody> confirmClientPin(String challenge, String phonePinCode, String emailPinCode, String pinCode) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(AccountManager accountManager) throws Exception {
                // The phone and email pin codes travel with challenge and pinCode in one
                // ClientPinConfirmationPayload, in the order challenge, phonePinCode,
                // emailPinCode, pinCode.
                return api.confirmClientPin(new ClientPinConfirmationPayload(challenge, phonePinCode, emailPinCode, pinCode));
            }
        });
    }

    @Override
    public Observable<ResponseBody> confirmClient(final String clientId) {
        return refresher.refresh().flatMap(new Function<ClientSession, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(ClientSession clientSession) throws Exception {
                // Only the client id is sent, wrapped in a ConfirmClient body.
                return api.confirmClient(new ConfirmClient(clientId));
            }
        });
    }

    @Override
    public Observable<ResponseBody> confirmPasswordReset(PasswordResetConfirmation passConfirmation) {
        return refresher.refresh().flatMap(new Function<ClientSession, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(ClientSession clientSession) throws Exception {
                // The PasswordResetConfirmation is forwarded unchanged; like request in
                // requestPasswordReset, it is effectively final rather than declared final.
                return api.confirmPasswordReset(passConfirmation);
            }
        });
    }

    /**
     * Goes straight to the api without going through refresher.refresh().
     */
    @Override
    public Observable<ResponseBody> requestClientDeletion(String clientId) {
        // The id is wrapped in a ClientIdPayload and the api's own Observable is returned, so
        // subscribing to it starts the request directly.
        return api.requestClientDeletion(new ClientIdPayload(clientId));
    }

    @Override
    public Observable<ResponseBody> confirmEmailChange(String challenge, boolean closeSession) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(AccountManager accountManager) throws Exception {
                // challenge and the primitive closeSession go into a ConfirmEmailChange body;
                // unlike confirmPhoneUpdate, closeSession here cannot be null.
                return api.confirmEmailChange(new ConfirmEmailChange(challenge, closeSession));
            }
        });
    }

    @Override
    public Observable<ResponseBody> deleteAccount(DeleteAccountRequestBody challenge) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(AccountManager accountManager) throws Exception {
                // The DeleteAccountRequestBody is forwarded unchanged.
                return api.deleteAccount(challenge);
            }
        });
    }

    @Override
    public Observable<List<ClientEventData>> getClientEvents(String realm, String clientId, String lastEventName, int limit) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<List<ClientEventData>>>() {
            @Override
            public ObservableSource<List<ClientEventData>> apply(AccountManager accountManager) throws Exception {
                // limit is passed through as given; this class does not check it for zero or
                // negative values.
                return api.getClientEvents(realm, lastEventName, clientId, limit);
            }
        });
    }

    @Override
    public Observable<ResponseBody> registerForPush(final RegisterForPushRequest payload) {
        return refresher.refresh().flatMap(new Function<ClientSession, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(ClientSession clientSession) throws Exception {
                // Push registration and unregistration each forward their request object
                // unchanged.
                return api.registerForPush(payload);
            }
        });
    }

    @Override
    public Observable<ResponseBody> unregisterForPush(final UnregisterForPushRequest payload) {
        return refresher.refresh().flatMap(new Function<ClientSession, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(ClientSession clientSession) throws Exception {
                return api.unregisterForPush(payload);
            }

        });
    }

}
