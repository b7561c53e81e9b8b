package com.ixlera.sdk.client;

import com.ixlera.sdk.client.model.AuthConditions;
import com.ixlera.sdk.client.model.ClientIdentityProvider;
import com.ixlera.sdk.client.model.ConditionalAuthResponse;
import com.ixlera.sdk.client.model.ConditionalAuthenticationStatus;
import com.ixlera.sdk.client.model.DeleteAccountRequestBody;
import com.ixlera.sdk.client.model.EmailChangeRequestBody;
import com.ixlera.sdk.client.model.GetAccountInformation;
import com.ixlera.sdk.client.model.NoTokenException;
import com.ixlera.sdk.client.model.UpdateAccountBasicInformation;
import com.ixlera.sdk.client.model.UpdateAccountInformation;
import com.ixlera.sdk.client.model.client.ActivateClient;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;
import com.ixlera.sdk.client.model.client.ClientEventsQuery;
import com.ixlera.sdk.client.model.client.RegisterClient;
import com.ixlera.sdk.client.model.events.ClientEventData;
import com.ixlera.sdk.client.model.listener.OnClientStateChangeListener;
import com.ixlera.sdk.client.model.password.PasswordResetConfirmation;
import com.ixlera.sdk.client.model.password.PasswordResetRequest;
import com.ixlera.sdk.client.model.push.RegisterForPushRequest;
import com.ixlera.sdk.client.model.simpleAuth.ClientData;
import com.ixlera.sdk.client.net.ClientSessionRefresher;
import com.ixlera.sdk.client.net.service.ClientWebService;
import com.ixlera.sdk.client.net.service.IClientWebService;
import com.ixlera.sdk.client.persistence.ClientAccountManager;
import com.ixlera.sdk.client.persistence.IClientAccountManager;
import com.ixlera.sdk.client.persistence.prefs.ClientSharedPrefsStorage;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.listeners.ActionListener;
import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.core.listeners.OnRegisterForPushListener;
import com.ixlera.sdk.core.net.BasicApiCall;
import com.ixlera.sdk.core.net.BasicDataApiCall;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.core.net.IDataApiCall;
import com.ixlera.sdk.core.net.OnApiCall;
import com.ixlera.sdk.core.net.OnFailureListener;
import com.ixlera.sdk.core.net.OnSuccessApiCall;
import com.ixlera.sdk.core.net.OnSuccessDataApiCall;
import com.ixlera.sdk.core.net.OnSuccessDataListener;
import com.ixlera.sdk.core.net.OnSuccessListener;
import com.ixlera.sdk.core.net.RetryWithDelay;
import com.ixlera.sdk.core.net.service.account.ClientAccountWebService;
import com.ixlera.sdk.core.net.service.account.IClientAccountService;
import com.ixlera.sdk.core.net.service.account.SignInBundle;
import com.ixlera.sdk.core.net.service.simpleauth.ClientSimpleAuthWebService;
import com.ixlera.sdk.core.net.service.simpleauth.IClientSimpleAuthService;
import com.ixlera.sdk.core.persistence.RegisterForPushSharedPrefsStorage;
import com.ixlera.sdk.core.persistence.SettingsCacheSharedPrefsStorage;
import com.ixlera.sdk.core.persistence.manager.CacheManager;
import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;
import com.ixlera.sdk.core.types.enums.ClientSignOutMode;
import com.ixlera.sdk.core.types.enums.PushRegistrationOrigin;
import com.ixlera.sdk.core.types.generator.UuidGenerator;
import com.ixlera.sdk.core.types.handler.KeyExchangeHandler;
import com.ixlera.sdk.core.types.handler.IxleraReinitializationHandler;
import com.ixlera.sdk.core.types.model.InitializationConfig;
import com.ixlera.sdk.core.types.model.Token;
import com.ixlera.sdk.core.types.model.TokenPayload;
import com.ixlera.sdk.core.types.signals.BaseSignal;
import com.ixlera.sdk.core.types.signals.ClientSignInSignal;
import com.ixlera.sdk.core.types.signals.ClientSignOutSignal;
import com.ixlera.sdk.core.types.signals.ExchangeKeysRequiredSignal;
import com.ixlera.sdk.core.types.signals.RefreshFCMTokenSignal;
import com.ixlera.sdk.core.types.signals.RefreshTokenWithApiKeySignal;
import com.ixlera.sdk.core.types.signals.SdkInitializedSignal;
import com.ixlera.sdk.core.types.signals.SignalReceivable;
import com.ixlera.sdk.core.types.signals.SignalWrapper;
import com.ixlera.sdk.core.utils.DateFormatter;
import com.ixlera.sdk.core.utils.DateUtils;
import com.ixlera.sdk.core.utils.DeviceInfoUtils;
import com.ixlera.sdk.core.utils.EncryptionUtils;
import com.ixlera.sdk.error.ApiError;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.model.RecognizeClientEvent;
import com.ixlera.sdk.injector.inapp.IInAppOperationsManager;
import com.ixlera.sdk.injector.inapp.InAppOperationsManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.ResponseBody;

/**
 * Side effects of most request methods sit in the listeners attached to the returned call. signOut
 * without the API request, and setToken, change local state during the method call itself.
 */
class ClientSDK implements SignalReceivable {

    private final IClientAccountManager accountManager;
    private final IClientWebService webService;
    private final IClientAccountService accountService;
    private final IClientSimpleAuthService simpleAuthService;
    private final ClientSessionRefresher sessionRefresher;
    private final SettingsCacheSharedPrefsStorage settingsStorage;
    private final RegisterForPushSharedPrefsStorage pushStorage;
    private final IInAppOperationsManager inAppManager;
    private final KeyExchangeHandler keyExchangeHandler;
    private final OnRegisterForPushListener pushListener;


    /**
     * Never null: both the setter and clearStateChangeListener fall back to
     * OnClientStateChangeListener.NULL, so onSignalReceived calls it without a null check.
     */
    @NonNull
    private OnClientStateChangeListener stateListener = OnClientStateChangeListener.NULL;

    /**
     * Set to TRUE when SdkInitializedSignal arrives and never set back. Until then
     * onSignalReceived queues every other signal in pendingSignals instead of handling it.
     */
    private Boolean initialized = Boolean.FALSE;
    /**
     * Holds signals that arrived before initialization, in arrival order, each with its payload.
     * They are fed back through onSignalReceived when SdkInitializedSignal comes in.
     */
    private List<SignalWrapper> pendingSignals = new ArrayList<>();


    /**
     * Takes each collaborator from its singleton, except the key exchange handler, which is
     * created per instance. Receivers are registered before keyExchangeHandler.init(), so any of
     * the six signals raised during init already reaches this instance.
     */
    public ClientSDK(OnRegisterForPushListener pushListener) {
        this.accountManager = ClientAccountManager.getInstance();
        this.webService = ClientWebService.getInstance();
        this.accountService = ClientAccountWebService.getInstance();
        this.simpleAuthService = ClientSimpleAuthWebService.getInstance();
        this.sessionRefresher = ClientSessionRefresher.getInstance();
        this.settingsStorage = SettingsCacheSharedPrefsStorage.getInstance();
        this.pushStorage = RegisterForPushSharedPrefsStorage.getInstance();
        this.inAppManager = InAppOperationsManager.getInstance();
        this.keyExchangeHandler = new KeyExchangeHandler();
        this.pushListener = pushListener;

        registerSignalListeners();
        keyExchangeHandler.init();
    }

    /**
     * These static forwarders take the instance explicitly and add no logic. They are called from
     * the anonymous listeners and mapping functions below through ClientSDK.this.
     */
    public static IClientAccountManager getAccountManager(ClientSDK sdk) {
        return sdk.accountManager;
    }

    public static void flushTrackerFor(ClientSDK sdk) {
        sdk.flushTracker();
    }

    public static void notifyContextChangedFor(ClientSDK sdk) {
        sdk.notifyContextChanged();
    }

    public static RegisterForPushSharedPrefsStorage getPushStorage(ClientSDK sdk) {
        return sdk.pushStorage;
    }

    public static void applySignOutModeFor(ClientSDK sdk, ClientSignOutMode mode) {
        sdk.applySignOutMode(mode);
    }

    public static String computeRegistrationHashFor(ClientSDK sdk, RegisterForPushRequest data) {
        return sdk.computeRegistrationHash(data);
    }

    /**
     * SdkInitializedSignal must stay in this list. Without it, initialized never becomes TRUE and
     * every other signal would only be queued.
     */
    private void registerSignalListeners() {
        ClientSignOutSignal.getInstance().addReceiver(this);
        ClientSignInSignal.getInstance().addReceiver(this);
        ExchangeKeysRequiredSignal.getInstance().addReceiver(this);
        RefreshTokenWithApiKeySignal.getInstance().addReceiver(this);
        SdkInitializedSignal.getInstance().addReceiver(this);
        RefreshFCMTokenSignal.getInstance().addReceiver(this);
    }

    /**
     * Register new Client
     *
     * @param registerClient client to register
     */
    public IApiCall registerClient(@NonNull final RegisterClient registerClient) {
        // Mutates the caller's RegisterClient. resolveUuid may clear the current session when the
        // email maps to a uuid other than Client.getUuid(), and this happens before any request is
        // built.
        registerClient.setUuid(resolveUuid(registerClient.getEmail()));
        registerClient.setDeviceId(DeviceInfoUtils.getDeviceId());

        Observable<ResponseBody> request = webService.registerClient(registerClient)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        // On success, Tracker is flushed, the manager is told the client registered, and push and
        // in-app listeners are told the context changed. No token is saved on this path, unlike
        // the sign-in methods.
        return new OnSuccessApiCall<>(request, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                flushTrackerFor(ClientSDK.this);
                getAccountManager(ClientSDK.this).onClientRegistered();
                notifyContextChangedFor(ClientSDK.this);
            }
        });
    }

    /**
     * Forwards the body to the web service with no local side effect. fetchClient below does the
     * same with the key.
     */
    public IApiCall activateClient(@NonNull final ActivateClient activateClient) {
        Observable<ResponseBody> request = webService.activateClient(activateClient)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(request);
    }

    public IApiCall fetchClient(@NonNull String apiKey) {
        Observable<ResponseBody> request = webService.fetchClient(apiKey)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(request);
    }

    /**
     * Query values are built locally. Actions are joined with commas, and each time bound is
     * formatted in the device's default time zone only when set, so an unset bound is passed as
     * null.
     */
    public IDataApiCall<List<ClientEventData>> events(ClientEventsQuery query) {
        String actions = joinActions(query.actions);
        String timeFrom = query.timeFrom != null ? new DateFormatter(query.timeFrom).format(TimeZone.getDefault()) : null;
        String timeTo = query.timeTo != null ? new DateFormatter(query.timeTo).format(TimeZone.getDefault()) : null;

        Observable<List<ClientEventData>> request = webService.getEvents(actions, timeTo, timeFrom, query.limit)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new BasicDataApiCall<>(request);
    }


    /**
     * The uuid is chosen from the email only, even when socialToken is given, unlike the sign-up
     * methods, which prefer socialToken. The first argument and the last three are sent as null,
     * and socialToken fills the fifth position.
     */
    public IApiCall signIn(@NonNull String email, @NonNull String password, @Nullable String socialToken) {
        Observable<SignInBundle> request = accountService.authenticate(null, ClientIdentityProvider.IXLERA, accountManager.getApiKey(),
                        resolveUuid(email), socialToken, email, password, null, null, null)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread())
                .z(new Function<SignInBundle, SignInBundle>() {
                    @Override
                    public SignInBundle apply(SignInBundle signInBundle) {
                        // Stores token, expiration, realm, origin, custom id and client id from
                        // the bundle in the account manager, then returns the same bundle
                        // unchanged.
                        getAccountManager(ClientSDK.this).saveToken(signInBundle.getToken(), signInBundle.getExpiration(), signInBundle.getRealm(), signInBundle.getOrigin(), signInBundle.getCustomId(), signInBundle.getClientId());
                        return signInBundle;
                    }
                });
        // The success steps are flush Tracker, onClientSignedIn, then the context-change notice.
        // The same sequence follows every sign-in and sign-up in this class.
        return new OnSuccessApiCall<>(request, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                flushTrackerFor(ClientSDK.this);
                getAccountManager(ClientSDK.this).onClientSignedIn();
                notifyContextChangedFor(ClientSDK.this);
            }
        });
    }


    /**
     * The argument positions differ from signIn: email leads, identityProviderToken takes the
     * fifth position that signIn fills with socialToken, the password fields are null, and
     * agreements, attributes and socialToken go last.
     */
    public IApiCall signUpWithProvider(@NonNull String email, @NonNull ClientIdentityProvider identityProvider, @NonNull String identityProviderToken, @Nullable Agreements agreements, @Nullable Attributes attributes, @Nullable String socialToken) {
        // The IXLERA provider is rejected before any network request; password sign-in has its
        // own method.
        if (identityProvider == ClientIdentityProvider.IXLERA) {
            Observable<ResponseBody> error = Observable.o(new Throwable("Please use signIn method to log in with Ixlera"));
            return new BasicApiCall<>(error);
        }
        // Example: with socialToken "s1" and email "e1", the uuid is looked up for "s1"; with
        // socialToken null, it is looked up for "e1". Either lookup may clear the session through
        // resolveUuid.
        String uuid = resolveUuid(socialToken != null ? socialToken : email);
        Observable<SignInBundle> request = accountService.authenticate(email, identityProvider, accountManager.getApiKey(),
                        uuid, identityProviderToken, null, null, agreements, attributes, socialToken)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread())
                .z(new Function<SignInBundle, SignInBundle>() {
                    @Override
                    public SignInBundle apply(SignInBundle signInBundle) {
                        getAccountManager(ClientSDK.this).saveToken(signInBundle.getToken(), signInBundle.getExpiration(), signInBundle.getRealm(), signInBundle.getOrigin(), signInBundle.getCustomId(), signInBundle.getClientId());
                        return signInBundle;
                    }
                });
        return new OnSuccessApiCall<>(request, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                flushTrackerFor(ClientSDK.this);
                getAccountManager(ClientSDK.this).onClientSignedIn();
                notifyContextChangedFor(ClientSDK.this);
            }
        });
    }


    public IDataApiCall<AuthConditions> signInConditionally(@NonNull String email, @NonNull String password, @Nullable String socialToken) {
        String uuid = resolveUuid(email);
        // apiKey comes first in authenticateConditionally, unlike authenticate, where the email or
        // null leads.
        Observable<AuthConditions> request = accountService.authenticateConditionally(accountManager.getApiKey(), null, ClientIdentityProvider.IXLERA,
                        uuid, socialToken, email, password, null, null, null)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread())
                .z(new Function<ConditionalAuthResponse, AuthConditions>() {
                    @Override
                    public AuthConditions apply(@NonNull ConditionalAuthResponse clientConditionalAuthResponse) {
                        // The token is saved only when the response carries one and its status
                        // parses to SUCCESS. Any other status still yields AuthConditions with the
                        // server's conditions, and nothing is stored. valueOf throws
                        // IllegalArgumentException for a status string that names no constant.
                        if (clientConditionalAuthResponse.getToken() != null && ConditionalAuthenticationStatus.valueOf(clientConditionalAuthResponse.getStatus()) == ConditionalAuthenticationStatus.SUCCESS)
                            getAccountManager(ClientSDK.this).saveToken(clientConditionalAuthResponse.getToken(),
                                    clientConditionalAuthResponse.getExpiration(),
                                    clientConditionalAuthResponse.getRealm(),
                                    clientConditionalAuthResponse.getOrigin(),
                                    clientConditionalAuthResponse.getCustomId(),
                                    clientConditionalAuthResponse.getClientId());
                        return new AuthConditions(ConditionalAuthenticationStatus.valueOf(clientConditionalAuthResponse.getStatus()), clientConditionalAuthResponse.getConditions());
                    }
                });

        // The listener does not read data's status. It flushes Tracker, calls onClientSignedIn and
        // announces the context change whether or not a token was saved above.
        return new OnSuccessDataApiCall<>(request, new OnSuccessDataListener<AuthConditions>() {
            @Override
            public void onSuccess(AuthConditions data) {
                flushTrackerFor(ClientSDK.this);
                getAccountManager(ClientSDK.this).onClientSignedIn();
                notifyContextChangedFor(ClientSDK.this);
            }
        });
    }


    /**
     * Uses the same IXLERA guard and socialToken-first uuid choice as signUpWithProvider, and the
     * same SUCCESS-only token rule as signInConditionally.
     */
    public IDataApiCall<AuthConditions> signUpConditionally(@NonNull String email, @NonNull ClientIdentityProvider identityProvider, @NonNull String identityProviderToken, @Nullable Agreements agreements, @Nullable Attributes attributes, @Nullable String socialToken) {
        if (identityProvider == ClientIdentityProvider.IXLERA) {
            // The error is returned as a data call, so callers get the same IDataApiCall type as
            // the normal path.
            Observable<AuthConditions> error = Observable.o(new Throwable("Please use signIn method to log in with Ixlera"));
            return new BasicDataApiCall<>(error);
        }
        String uuid = resolveUuid(socialToken != null ? socialToken : email);
        Observable<AuthConditions> request = accountService.authenticateConditionally(accountManager.getApiKey(), email, identityProvider,
                        uuid, identityProviderToken, null, null, agreements, attributes, socialToken)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread())
                .z(new Function<ConditionalAuthResponse, AuthConditions>() {
                    @Override
                    public AuthConditions apply(@NonNull ConditionalAuthResponse clientConditionalAuthResponse) {
                        if (clientConditionalAuthResponse.getToken() != null && ConditionalAuthenticationStatus.valueOf(clientConditionalAuthResponse.getStatus()) == ConditionalAuthenticationStatus.SUCCESS)
                            getAccountManager(ClientSDK.this).saveToken(clientConditionalAuthResponse.getToken(),
                                    clientConditionalAuthResponse.getExpiration(),
                                    clientConditionalAuthResponse.getRealm(),
                                    clientConditionalAuthResponse.getOrigin(),
                                    clientConditionalAuthResponse.getCustomId(),
                                    clientConditionalAuthResponse.getClientId());
                        return new AuthConditions(ConditionalAuthenticationStatus.valueOf(clientConditionalAuthResponse.getStatus()), clientConditionalAuthResponse.getConditions());
                    }
                });
        return new OnSuccessDataApiCall<>(request, new OnSuccessDataListener<AuthConditions>() {
            @Override
            public void onSuccess(AuthConditions data) {
                flushTrackerFor(ClientSDK.this);
                getAccountManager(ClientSDK.this).onClientSignedIn();
                notifyContextChangedFor(ClientSDK.this);
            }
        });
    }


    /**
     * Goes ahead when the session is either active or valid; otherwise it returns an error call.
     * With sendSignOutRequestToApi, the mode is applied only after the API succeeds, and the empty
     * failure listener leaves local state as it is.
     */
    public IApiCall signOut(ClientSignOutMode mode, Boolean sendSignOutRequestToApi) {
        if (isSessionActive() || isSessionValid()) {
            if (sendSignOutRequestToApi) {
                Observable<ResponseBody> request = webService.signOut(mode.getMode())
                        .P(Schedulers.b())
                        .B(AndroidSchedulers.mainThread());
                return new OnApiCall<>(request, new OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        applySignOutModeFor(ClientSDK.this, mode);
                    }
                }, new OnFailureListener() {
                    @Override
                    public void onFailure(ApiError error) {
                    }
                });
            } else {
                // Without the API request, local state changes here, during signOut itself, rather
                // than in a listener. The returned call only wraps a ready-made empty body.
                applySignOutMode(mode);
                // completed response without calling the API
                Observable<ResponseBody> request = Observable.y(ResponseBody.k(null, ""));
                return new BasicApiCall<>(request);
            }
        } else {
            Observable<ResponseBody> noSession = Observable.o(new Throwable("Client session already signed out"));
            return new BasicApiCall<>(noSession);
        }
    }

    /**
     * Unlike signOut, no session check is made, and the mode is applied on both success and
     * failure, so local state ends the same way whatever the API answers.
     */
    public IApiCall requestSignOut(ClientSignOutMode mode) {
        Observable<ResponseBody> request = webService.signOut(mode.getMode())
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new OnApiCall<>(request, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                applySignOutModeFor(ClientSDK.this, mode);
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure(ApiError error) {
                // the session is ended locally even when the API call fails
                applySignOutModeFor(ClientSDK.this, mode);
            }
        });
    }

    /**
     * Reads the token from the account manager emitted by sessionRefresher.refreshToken(). A
     * missing token throws NoTokenException instead of passing null on. getToken below differs in
     * using retrieveToken() and in returning an IApiCall with no data type.
     */
    public IDataApiCall<Token> fetchToken() {
        Observable<Token> request = sessionRefresher.refreshToken()
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread())
                .z(new Function<IClientAccountManager, Token>() {
                    @Override
                    public Token apply(IClientAccountManager clientAccountManager) throws NoTokenException {
                        Token token = clientAccountManager.getToken();
                        if (token == null) throw new NoTokenException();
                        return token;
                    }
                });
        return new BasicDataApiCall<>(request);
    }

    public IApiCall getToken() {
        Observable<Token> request = sessionRefresher.retrieveToken()
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread())
                .z(new Function<IClientAccountManager, Token>() {
                    @Override
                    public Token apply(IClientAccountManager clientAccountManager) throws NoTokenException {
                        Token token = clientAccountManager.getToken();
                        if (token == null) throw new NoTokenException();
                        return token;
                    }
                });
        return new BasicApiCall<>(request);
    }


    //User

    public IApiCall requestPasswordReset(@NonNull PasswordResetRequest passwordResetRequest) {
        Observable<ResponseBody> request = webService.requestPasswordReset(passwordResetRequest)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(request);
    }

    public IApiCall confirmPasswordReset(@NonNull PasswordResetConfirmation passwordResetConfirmation) {
        Observable<ResponseBody> request = webService.confirmPasswordReset(passwordResetConfirmation)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(request);
    }

    /**
     * updateAccount and updateAccountBasic only forward the body. Neither touches the CacheManager
     * copy that getAccountInformation writes.
     */
    public IApiCall updateAccount(@NonNull UpdateAccountInformation updateAccountInformation) {
        Observable<ResponseBody> responseBodyObservable = webService.updateAccount(updateAccountInformation)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(responseBodyObservable);
    }

    public IApiCall updateAccountBasic(@NonNull UpdateAccountBasicInformation updateAccountBasicInformation) {
        Observable<ResponseBody> responseBodyObservable = webService.updateAccountBasic(updateAccountBasicInformation)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(responseBodyObservable);
    }

    public IDataApiCall<GetAccountInformation> getAccountInformation() {
        Observable<GetAccountInformation> accountInformationResponse = webService.getAccountInformation()
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        // Each successful read is saved through CacheManager.save. Failures attach no listener
        // here and leave the cache alone.
        return new OnSuccessDataApiCall<>(accountInformationResponse, new OnSuccessDataListener<GetAccountInformation>() {
            @Override
            public void onSuccess(GetAccountInformation data) {
                CacheManager.getInstance().save(data);
            }
        });
    }

    /**
     * Each of the four deletion methods has the same success steps. First the session ends with
     * USER_ACCOUNT_DELETED; then resetSession flushes Tracker, clears the session and sets a newly
     * generated uuid; finally the context change is announced. No failure listener is attached.
     */
    public IApiCall deleteAccountWithPassword(String apiKey, String socialID, String identityProvider) {
        Observable<ResponseBody> signIn = webService.deleteAccountWithPassword(apiKey, socialID, identityProvider)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new OnSuccessApiCall<>(signIn, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                endSession(ClientSessionEndReason.USER_ACCOUNT_DELETED);
                resetSession();
                notifyContextChangedFor(ClientSDK.this);
            }
        });
    }

    public IApiCall deleteAccountWithProvider(String token, ClientIdentityProvider identityProvider, String identityProviderToken) {
        // The body comes from buildDeleteRequest, which adds the current client uuid and device id
        // and places token and identityProviderToken according to the provider.
        Observable<ResponseBody> signIn = webService.deleteAccountWithProvider(buildDeleteRequest(token, identityProvider, identityProviderToken))
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new OnSuccessApiCall<>(signIn, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                endSession(ClientSessionEndReason.USER_ACCOUNT_DELETED);
                resetSession();
                notifyContextChangedFor(ClientSDK.this);
            }
        });

    }

    /**
     * Sends api, pin and securityToken as given; the success steps match the other deletion
     * methods.
     */
    public IApiCall deleteAccount(String api, String pin, String securityToken) {
        Observable<ResponseBody> response = webService.deleteAccount(api, pin, securityToken)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new OnSuccessApiCall<>(response, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                endSession(ClientSessionEndReason.USER_ACCOUNT_DELETED);
                resetSession();
                notifyContextChangedFor(ClientSDK.this);
            }
        });
    }

    /**
     * Takes only the api key; the success steps match the other deletion methods.
     */
    public IApiCall removeAccount(String apiKey) {
        Observable<ResponseBody> request = webService.removeAccount(apiKey).P(Schedulers.b()).B(AndroidSchedulers.mainThread());
        return new OnSuccessApiCall<>(request, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                endSession(ClientSessionEndReason.USER_ACCOUNT_DELETED);
                resetSession();
                notifyContextChangedFor(ClientSDK.this);
            }
        });
    }

    public IApiCall signUpWithCredentials(@NonNull String email, @NonNull String password,
                                          @Nullable Agreements agreements,
                                          @Nullable Attributes attributes,
                                          @Nullable String socialToken) {
        // socialToken both picks the uuid and is sent to signUpWithToken. Example: socialToken
        // null and email "e1" gives the uuid mapped to "e1".
        String uuid = resolveUuid(socialToken != null ? socialToken : email);
        Observable<SignInBundle> request = accountService.signUpWithToken(email, accountManager.getApiKey(), uuid, password, socialToken, agreements, attributes)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread())
                .z(new Function<SignInBundle, SignInBundle>() {
                    @Override
                    public SignInBundle apply(SignInBundle signInBundle) {
                        getAccountManager(ClientSDK.this).saveToken(signInBundle.getToken(), signInBundle.getExpiration(), signInBundle.getRealm(), signInBundle.getOrigin(), signInBundle.getCustomId(), signInBundle.getClientId());
                        return signInBundle;
                    }
                });
        return new OnSuccessApiCall<>(request, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                flushTrackerFor(ClientSDK.this);
                getAccountManager(ClientSDK.this).onClientSignedIn();
                notifyContextChangedFor(ClientSDK.this);
            }
        });
    }

    public IApiCall signUp(@NonNull String email, @NonNull String password,
                           @Nullable Agreements agreements,
                           @Nullable Attributes attributes,
                           @Nullable String socialToken) {
        // signUp never sends socialToken, yet still uses it to choose the uuid when present.
        String uuid = resolveUuid(socialToken == null ? email : socialToken);
        Observable<SignInBundle> request = accountService.signUp(email, accountManager.getApiKey(), uuid, password, agreements, attributes)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread())
                .z(new Function<SignInBundle, SignInBundle>() {
                    @Override
                    public SignInBundle apply(SignInBundle signInBundle) {
                        getAccountManager(ClientSDK.this).saveToken(signInBundle.getToken(), signInBundle.getExpiration(), signInBundle.getRealm(), signInBundle.getOrigin(), signInBundle.getCustomId(), signInBundle.getClientId());
                        return signInBundle;
                    }
                });
        return new OnSuccessApiCall<>(request, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                flushTrackerFor(ClientSDK.this);
                getAccountManager(ClientSDK.this).onClientSignedIn();
                notifyContextChangedFor(ClientSDK.this);
            }
        });
    }

    public IApiCall signInWithSocialToken(@NonNull String username, @NonNull String password, @Nullable String socialToken) {
        // Uses the same uuid rule as signUpWithCredentials; username stands in for email when
        // socialToken is null, and socialToken is sent to signInWithToken.
        String uuid = resolveUuid(socialToken != null ? socialToken : username);
        Observable<SignInBundle> request = accountService.signInWithToken(username, accountManager.getApiKey(), uuid, password, socialToken)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread())
                .z(new Function<SignInBundle, SignInBundle>() {
                    @Override
                    public SignInBundle apply(SignInBundle signInBundle) {
                        getAccountManager(ClientSDK.this).saveToken(signInBundle.getToken(), signInBundle.getExpiration(), signInBundle.getRealm(), signInBundle.getOrigin(), signInBundle.getCustomId(), signInBundle.getClientId());
                        return signInBundle;
                    }
                });
        return new OnSuccessApiCall<>(request, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                flushTrackerFor(ClientSDK.this);
                getAccountManager(ClientSDK.this).onClientSignedIn();
                notifyContextChangedFor(ClientSDK.this);
            }
        });
    }

    public IApiCall signInWithCredentials(@NonNull String username, @NonNull String password, @Nullable String socialToken) {
        // socialToken only chooses the uuid here; accountService.signIn receives username, key,
        // uuid and password.
        String uuid = resolveUuid(socialToken != null ? socialToken : username);
        Observable<SignInBundle> request = accountService.signIn(username, accountManager.getApiKey(), uuid, password)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread())
                .z(new Function<SignInBundle, SignInBundle>() {
                    @Override
                    public SignInBundle apply(SignInBundle signInBundle) {
                        getAccountManager(ClientSDK.this).saveToken(signInBundle.getToken(), signInBundle.getExpiration(), signInBundle.getRealm(), signInBundle.getOrigin(), signInBundle.getCustomId(), signInBundle.getClientId());
                        return signInBundle;
                    }
                });
        return new OnSuccessApiCall<>(request, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                flushTrackerFor(ClientSDK.this);
                getAccountManager(ClientSDK.this).onClientSignedIn();
                notifyContextChangedFor(ClientSDK.this);
            }
        });
    }

    public IApiCall updateSetting(String url, boolean value) {
        Observable<ResponseBody> responseBodyObservable = webService.updateSetting(url, value)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(responseBodyObservable);
    }

    /**
     * Adds the stored client uuid and this device's id to socialId and pin.
     */
    public IApiCall sendVerification(String socialId, String pin) {
        Observable<ResponseBody> response = webService.sendVerification(socialId, getClientUuid(), pin, DeviceInfoUtils.getDeviceId())
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(response);
    }

    public IApiCall updateClientData(String api, String identityProvider, String identityToken, String customId) {
        Observable<ResponseBody> response = webService.updateClientData(api, identityProvider, identityToken, customId)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(response);
    }

    public IApiCall updateDeviceToken(String deviceId, String api) {
        // The deviceId argument is sent in addition to DeviceInfoUtils.getDeviceId(), not in place
        // of it.
        Observable<ResponseBody> responseBodyObservable = webService.updateDeviceToken(deviceId, api, DeviceInfoUtils.getDeviceId())
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(responseBodyObservable);
    }

    public IApiCall unsubscribeDevice(String customer_id) {
        // Goes through requestPhoneUpdate with customer_id and the local device id; no client uuid
        // is sent.
        Observable<ResponseBody> response = webService.requestPhoneUpdate(customer_id, DeviceInfoUtils.getDeviceId())
                .P(Schedulers.b()).B(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(response);
    }

    public IApiCall updateDevice(String customer_id) {
        // Goes through requestPin with the stored client uuid, customer_id and the local device
        // id.
        Observable<ResponseBody> response = webService.requestPin(getClientUuid(), customer_id, DeviceInfoUtils.getDeviceId())
                .P(Schedulers.b()).B(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(response);
    }

    public IApiCall activateWithCode(String apiKey, String email, String securityToken) {
        // Forwards apiKey, email and securityToken unchanged; nothing is stored locally.
        Observable<ResponseBody> activate = webService.requestFacebookEmailChange(apiKey, email, securityToken)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(activate);
    }

    public IApiCall confirmPhoneUpdate(String deviceEmail, String pin, @Nullable Boolean confirmationPin) {
        // A null confirmationPin is passed through as given.
        Observable<ResponseBody> confirmPin = this.webService.confirmPhoneUpdate(deviceEmail, pin, DeviceInfoUtils.getDeviceId(), confirmationPin)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(confirmPin);
    }

    /**
     * uuid and deviceId come from the caller here, not from the account manager or DeviceInfoUtils
     * as in the device calls above.
     */
    public IApiCall changeEmail(String email, String password, String uuid, String deviceId, @Nullable String externalToken, @Nullable String customId) {
        EmailChangeRequestBody requestBody = buildEmailChangeRequest(email, password, uuid, deviceId, externalToken, customId);
        Observable<ResponseBody> emailChange = webService.changeEmail(requestBody)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(emailChange);
    }

    public IApiCall registerForPush(RegisterForPushRequest data) {
        // A request is sent when the stored expiration has passed or the hash of data differs from
        // the stored hash.
        if (!isPushRegistrationRequired(data))
            //return complete if data is not changed
            return new BasicApiCall<>(Observable.y(ResponseBody.h("", null)));

        Observable<ResponseBody> request = webService.registerForPush(data)
                .J(new RetryWithDelay(2, 5000))
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread());
        return new OnSuccessApiCall<>(request, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                // The hash is computed again after success, so it reflects the account manager's
                // uuid and client identifier at that moment, not at the time of the call.
                getPushStorage(ClientSDK.this).setRegistrationHash(computeRegistrationHashFor(ClientSDK.this, data));
            }
        });
    }

    public IApiCall setToken(TokenPayload tokenPayload, String uuid) {
        try {
            // Requires uuid and every checked payload field to be non-null. customId is not
            // checked and is stored as given. When uuid is null, the check short-circuits before
            // tokenPayload is touched.
            if (uuid == null || tokenPayload.getTokenString() == null || tokenPayload.getClientId() == null || tokenPayload.getCreationDate() == null ||
                    tokenPayload.getExpirationDate() == null || tokenPayload.getOrigin() == null || tokenPayload.getRlm() == null || tokenPayload.getUuid() == null) {
                Observable<ResponseBody> error = Observable.o(new Throwable("Invalid arguments: `tokenString`, `expirationDate`, `creationDate`, `rlm`, `origin`, `uuid`, `authId` or `clientId` is null. All arguments are needed."));
                return new BasicApiCall<>(error);
            } else {
                // The uuid argument is stored as the auth id mapped to the payload's uuid. If that
                // uuid differs from Client.getUuid(), the session is cleared before the token is
                // saved.
                saveCredentials(uuid, tokenPayload.getUuid());
                accountManager.saveToken(
                        tokenPayload.getTokenString(),
                        tokenPayload.getExpirationDate().getTime(),
                        tokenPayload.getRlm(),
                        tokenPayload.getOrigin().getOrigin(),
                        tokenPayload.getCustomId(),
                        tokenPayload.getClientId());
                notifyContextChanged();
            }
        } catch (Exception e) {
            Observable<ResponseBody> error = Observable.o(new Throwable("Error while setting Token"));
            return new BasicApiCall<>(error);
        }
        // The token is already stored when this returns. notifyContextChanged has run once above
        // and runs again in this listener, together with onClientSignedIn.
        return new OnSuccessApiCall<>(Observable.y(ResponseBody.h("", null)), new OnSuccessListener() {
            @Override
            public void onSuccess() {
                getAccountManager(ClientSDK.this).onClientSignedIn();
                notifyContextChanged();
            }
        });
    }

    public IApiCall registerWithClientData(ClientData clientData, String oldCustomId) {
        // Only one of email and customId needs to be set; both null gives an error call before any
        // request.
        if (clientData.getEmail() == null && clientData.getCustomId() == null) {
            Observable<ResponseBody> error = Observable.o(new Throwable("Email and CustomId cannot be null"));
            return new BasicApiCall<>(error);
        }
        String uuid;
        // An explicit uuid must pass UuidGenerator.isValid and is then mapped to oldCustomId,
        // which may clear the session. Without one, the uuid is resolved from oldCustomId.
        // Example: uuid null and oldCustomId "c1" gives the uuid the manager maps to "c1".
        if (clientData.getUuid() != null) {
            if (UuidGenerator.isValid(clientData.getUuid())) {
                uuid = clientData.getUuid();
                saveCredentials(oldCustomId, uuid);
            } else {
                Observable<ResponseBody> error = Observable.o(new Throwable("Uuid does not pass validation. Please check your uuid format."));
                return new BasicApiCall<>(error);
            }
        } else {
            uuid = resolveUuid(oldCustomId);
        }
        // The ClientData returned by setUuid is what simpleAuthService receives.
        ClientData data = clientData.setUuid(uuid);
        Observable<SignInBundle> request = simpleAuthService.authenticate(data)
                .P(Schedulers.b())
                .B(AndroidSchedulers.mainThread())
                .z(new Function<SignInBundle, SignInBundle>() {
                    @Override
                    public SignInBundle apply(SignInBundle signInBundle) {
                        getAccountManager(ClientSDK.this).saveToken(signInBundle.getToken(), signInBundle.getExpiration(), signInBundle.getRealm(), signInBundle.getOrigin(), signInBundle.getCustomId(), signInBundle.getClientId());
                        return signInBundle;
                    }
                });
        return new OnSuccessApiCall<>(request, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                flushTrackerFor(ClientSDK.this);
                getAccountManager(ClientSDK.this).onClientSignedIn();
                notifyContextChangedFor(ClientSDK.this);
            }
        });
    }

    public boolean isSessionActive() {
        return accountManager.isSessionActive();
    }

    public boolean isSessionValid() {
        return accountManager.isSessionValid();
    }

    public String getClientUuid() {
        return accountManager.getUuid();
    }

    public String getUuidForAuthId(@NonNull String authId) {
        // A null authId throws RuntimeException before the manager is asked, so callers get no
        // error call here.
        if (authId == null) {
            throw new RuntimeException("Auth id cannot be null");
        }
        return accountManager.getUuidForAuthId(authId);
    }

    /**
     * Mutates params: customIdentify is added when customIdentifier is given, and email when
     * authId is given. The uuid comes from authId, or from customIdentifier when authId is null.
     * Example: authId null and customIdentifier "c1" give params customIdentify=c1 and uuid
     * generateForAuthId("c1").
     */
    public void recognizeClient(@Nullable String authId, @Nullable String customIdentifier, @NonNull HashMap<String, Object> params) {
        if (authId == null && customIdentifier == null) {
            throw new NullPointerException("recognizeAnonymous method. Both arguments are null. At least one parameter is needed.");
        }
        if (customIdentifier != null) {
            params.put("customIdentify", customIdentifier);
        }
        if (authId != null) {
            params.put("email", authId);
        } else {
            authId = customIdentifier;
        }

        // The session is cleared and the new uuid set before RecognizeClientEvent is sent.
        accountManager.clearSession();
        String uuid = UuidGenerator.generateForAuthId(authId);
        accountManager.setUuid(uuid);
        Tracker.send(new RecognizeClientEvent(params));
    }

    public void endSession(ClientSessionEndReason endReason) {
        accountManager.endSession(endReason);
    }

    /**
     * The steps run in this order: Tracker is flushed, the reinitialization handler is told the
     * session is destroyed, the session ends with the reason, then a newly generated uuid is set.
     * resetSession differs by clearing rather than ending the session and by skipping the handler.
     */
    public void endSessionAndReset(ClientSessionEndReason endReason) {
        flushTracker();
        new IxleraReinitializationHandler().onSessionDestroyed();
        endSession(endReason);
        String uuid = UuidGenerator.generate();
        accountManager.setUuid(uuid);
    }

    public void resetSession() {
        flushTracker();
        accountManager.clearSession();
        String uuid = UuidGenerator.generate();
        accountManager.setUuid(uuid);
    }

    /**
     * With opbeId, the uuid comes from generateForAuthId(opbeId); with null, generate() supplies a
     * new one.
     */
    public void resetClient(String opbeId) {
        flushTracker();
        accountManager.clearSession();
        String uuid = (opbeId != null ? UuidGenerator.generateForAuthId(opbeId) : UuidGenerator.generate());
        accountManager.setUuid(uuid);
    }

    public void reinitialize(String apiKey, InitializationConfig ixleraInitConfig) {
        // Runs only when apiKey differs from the stored key, ignoring case. Example: stored "KEY1"
        // and new "key1" does nothing. Otherwise stored client data is cleared, the config and key
        // are replaced, and the session is cleared with a fresh uuid.
        if (!apiKey.equalsIgnoreCase(accountManager.getApiKey())) {
            flushTracker();
            ClientSharedPrefsStorage.getInstance().setClientData(null);
            Ixlera.setInitializationConfig(ixleraInitConfig);
            accountManager.setApiKey(apiKey);
            accountManager.clearSession();
            String uuid = UuidGenerator.generate();
            accountManager.setUuid(uuid);
            // reinitializeSdk flushes Tracker a second time, then announces the context change and
            // asks IxleraReinitializationHandler to reinitialize.
            reinitializeSdk();
        }
    }

    public boolean isPushRegistrationExpired() {
        // Expired when the stored expiration is below now. Example: stored 1000 and now 2000 gives
        // true, so registerForPush sends even an unchanged payload.
        return pushStorage.getRegistrationExpiration() < DateUtils.now().getTime();
    }


    @Override
    public void onSignalReceived(BaseSignal signal, HashMap<String, Object> payload) {

        // The flag is set first, so replayed signals pass the initialized check when fed back
        // through this method. notifyAppStarted runs before the replay. The init signal itself
        // then falls into the branch below but matches none of its types.
        if (signal.getClass() == SdkInitializedSignal.class) {
            initialized = Boolean.TRUE;
            notifyAppStarted();
            if (!pendingSignals.isEmpty()) {
                // Replay is in queue order, by calling this same method for each wrapped signal
                // and payload.
                for (SignalWrapper sig : pendingSignals) {
                    onSignalReceived(sig.getSignal(), sig.getPayload());
                }
            }
        }

        // signals received before the SDK is initialized are queued and replayed later
        if (initialized) {
            // Key exchange and the periodic FCM refresh both ask the push listener to register
            // again. Each calls the no-argument overload and then the one with the matching
            // origin.
            if (signal.getClass() == ExchangeKeysRequiredSignal.class) {
                pushListener.onRegisterForPushRequired();
                pushListener.onRegisterForPushRequired(PushRegistrationOrigin.SECURITY_REASON);
            }

            if (signal.getClass() == RefreshFCMTokenSignal.class) {
                pushListener.onRegisterForPushRequired();
                pushListener.onRegisterForPushRequired(PushRegistrationOrigin.PERIODIC_JOB);
            }

            if (signal.getClass() == ClientSignOutSignal.class) {
                final ClientSignOutSignal clientSignOutSignal = (ClientSignOutSignal) signal;
                // The reason is read from the payload under KEY_REASON. A missing key gives null,
                // which is passed to the listener as is.
                final ClientSessionEndReason reason = (ClientSessionEndReason) payload.get(ClientSignOutSignal.KEY_REASON);
                stateListener.onClientSignedOut(reason);
            }

            if (signal.getClass() == ClientSignInSignal.class) {
                stateListener.onClientSignedIn();
            }

            if (signal.getClass() == RefreshTokenWithApiKeySignal.class) {
                // The key comes from the payload under KEY_API_KEY; a failed refresh ends the
                // session with SYSTEM_SIGN_OUT.
                refreshClientSession((String) payload.get(RefreshTokenWithApiKeySignal.KEY_API_KEY));
            }
        } else {
            pendingSignals.add(new SignalWrapper(signal, payload));
        }

    }


    /**
     * Executes at once when the signal is handled. Success does nothing here, and any ApiError
     * ends the session with SYSTEM_SIGN_OUT.
     */
    private void refreshClientSession(String apiKey) {
        Observable<TokenPayload> request = sessionRefresher.refreshSession(apiKey);
        BasicApiCall wrapper = new BasicApiCall<>(request);
        wrapper.execute(new ActionListener() {
            @Override
            public void onAction() {
            }
        }, new DataActionListener<ApiError>() {
            @Override
            public void onDataAction(ApiError data) {
                endSession(ClientSessionEndReason.SYSTEM_SIGN_OUT);
            }
        });
    }

    /**
     * Example: ["open","click"] builds "open,click,", and the last character is cut to give
     * "open,click". A null or empty list returns null rather than an empty string.
     */
    private String joinActions(List<String> actions) {
        String resultActions = null;
        if (actions != null && !actions.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String action : actions) stringBuilder.append(action + ",");
            String actionsString = stringBuilder.toString();
            resultActions = actionsString.substring(0, actionsString.length() - 1);
        }
        return resultActions;
    }

    /**
     * Looks up the uuid mapped to authId. When it differs from Client.getUuid(), the session is
     * cleared before returning, so switching identity drops the current session first. The manager
     * must return a non-null uuid, since equals is called on it.
     */
    private String resolveUuid(String authId) {
        String uuid = accountManager.getUuidForAuthId(authId);
        if (!uuid.equals(Client.getUuid())) accountManager.clearSession();
        return uuid;
    }

    /**
     * Stores the authId-to-uuid mapping, then applies the same clearing rule as resolveUuid.
     */
    private void saveCredentials(String authId, String uuid) {
        accountManager.saveUuidForAuthId(authId, uuid);
        if (!uuid.equals(Client.getUuid())) accountManager.clearSession();
    }

    /**
     * For IXLERA, token is sent as the password. For other providers, token is sent as the
     * identity provider token and the identityProviderToken argument goes into customId.
     */
    private DeleteAccountRequestBody buildDeleteRequest(String token, ClientIdentityProvider identityProvider, String identityProviderToken) {
        DeleteAccountRequestBody requestBody = new DeleteAccountRequestBody();
        requestBody.setUuid(getClientUuid());
        requestBody.setDeviceId(DeviceInfoUtils.getDeviceId());
        // Both branches set the provider name. Only the non-IXLERA branch sets customId, and it
        // sets it from identityProviderToken.
        if (identityProvider == ClientIdentityProvider.IXLERA) {
            requestBody.setIdentityProvider(identityProvider.getProvider());
            requestBody.setPassword(token);
        } else {
            requestBody.setIdentityProvider(identityProvider.getProvider());
            requestBody.setIdentityProviderToken(token);
            requestBody.setCustomId(identityProviderToken);
        }
        return requestBody;
    }

    private EmailChangeRequestBody buildEmailChangeRequest(String email, String password, String uuid, String deviceId,
                                                           @Nullable String externalToken, @Nullable String customId) {
        // Null externalToken and customId are set as given.
        EmailChangeRequestBody requestBody = new EmailChangeRequestBody();
        requestBody.setEmail(email);
        requestBody.setPassword(password);
        requestBody.setExternalToken(externalToken);
        requestBody.setUuid(uuid);
        requestBody.setDeviceId(deviceId);
        requestBody.setCustomId(customId);
        return requestBody;
    }

    /**
     * Both modes end with USER_SIGN_OUT. SIGN_OUT only ends the session, while
     * SIGN_OUT_WITH_SESSION_DESTROY also flushes Tracker, notifies the reinitialization handler
     * and sets a fresh uuid. Any other mode leaves local state unchanged.
     */
    private void applySignOutMode(ClientSignOutMode mode) {
        ClientSessionEndReason reason = ClientSessionEndReason.USER_SIGN_OUT;
        if (mode.equals(ClientSignOutMode.SIGN_OUT)) endSession(reason);
        if (mode.equals(ClientSignOutMode.SIGN_OUT_WITH_SESSION_DESTROY))
            endSessionAndReset(reason);
    }

    private String computeRegistrationHash(RegisterForPushRequest data) {
        // Fields are concatenated with no separator, and a null value becomes the text "null". The
        // uuid and client identifier come from the account manager, so the same push data hashes
        // differently after the identity changes.
        String dataString = data.getDeviceId() + data.getRegistrationId() + data.getType() + data.getManufacturer() +
                data.getModel() + data.getOsVersion() + data.getProduct() + data.getScreenWidth() + data.getScreenHeight()
                + data.getMobilePushAgreement() + data.getPublicKey() + accountManager.getUuid() + accountManager.getClientIdentifier() + data.getSystemPushConsent();

        String hash = null;
        // Trailing spaces are trimmed before hashing. On NoSuchAlgorithmException the stack trace
        // is printed and null is returned.
        try {
            hash = EncryptionUtils.hash(trimTrailingSpaces(dataString));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return hash;
    }

    // drops the last four bytes only when all of them are spaces
    private String trimTrailingSpaces(String hash) {
        byte[] bytes = hash.getBytes(StandardCharsets.UTF_8);
        // Example: "abc" followed by four spaces has four bytes of 32, so "abc" is returned. "ab"
        // followed by three spaces and "x" hits a non-space byte and returns unchanged. Only one
        // group of four is removed: eight trailing spaces become four. The input needs at least
        // four bytes for this range to start at a non-negative index.
        byte[] lastCharacters = Arrays.copyOfRange(bytes, bytes.length - 4, bytes.length);
        boolean multiLinBreak = false;
        for (byte i : lastCharacters) {
            if (i != 32) {
                return new String(bytes, StandardCharsets.UTF_8);
            }
            multiLinBreak = true;
        }
        if (multiLinBreak) {
            byte[] trimmed = Arrays.copyOfRange(bytes, 0, bytes.length - 4);
            return new String(trimmed, StandardCharsets.UTF_8);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private boolean isPushRegistrationRequired(RegisterForPushRequest data) {
        // Expiry is checked first. With an unexpired registration, Objects.equals compares the
        // computed and stored hashes and treats two nulls as equal.
        if (isPushRegistrationExpired())
            return true;
        else
            return !Objects.equals(computeRegistrationHash(data), pushStorage.getRegistrationHash());
    }

    /**
     * Called on SdkInitializedSignal before queued signals are replayed; both overloads are
     * called, the second with APP_STARTED.
     */
    private void notifyAppStarted() {
        pushListener.onRegisterForPushRequired();
        pushListener.onRegisterForPushRequired(PushRegistrationOrigin.APP_STARTED);
    }

    /**
     * The push listener gets both overloads, the second with CLIENT_CONTEXT_CHANGE, and then the
     * in-app manager is told.
     */
    private void notifyContextChanged() {
        pushListener.onRegisterForPushRequired();
        pushListener.onRegisterForPushRequired(PushRegistrationOrigin.CLIENT_CONTEXT_CHANGE);
        inAppManager.onClientContextChanged();
    }

    private void reinitializeSdk() {
        flushTracker();
        notifyContextChanged();
        new IxleraReinitializationHandler().reinitialize();
    }

    private void flushTracker() {
        Tracker.flush();
    }

    /**
     * A null argument installs the NULL listener instead of storing null, keeping the field's
     * non-null rule.
     */
    public void setStateChangeListener(OnClientStateChangeListener stateListener) {
        if (stateListener == null) this.stateListener = OnClientStateChangeListener.NULL;
        else this.stateListener = stateListener;
    }

    public void clearStateChangeListener() {
        this.stateListener = OnClientStateChangeListener.NULL;
    }

}
