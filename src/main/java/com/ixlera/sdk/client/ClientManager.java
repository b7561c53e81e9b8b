/*
 * Coordinates a client's identity, authentication and push registration by wrapping calls to
 * several service singletons in Rx observables that run on the io scheduler, deliver on the
 * Android main thread and are returned unexecuted as IApiCall or IDataApiCall objects. Sign-in and
 * sign-up paths first settle a uuid through resolveUuid or storeUuid and save the returned session
 * inside a map step. On success they flush the tracker, refresh the session and call
 * notifyContextChanged, which asks for push registration and tells in-app messaging. Push
 * registration is skipped unless the stored push expiration has passed or a hash of the request,
 * uuid and salt differs from the cached one. As an EventListener it receives events from seven
 * sources, queuing those that arrive before the StartupTasks event and replaying them once it
 * does.
 */
package com.ixlera.sdk.client;

import android.graphics.Point;

import com.ixlera.sdk.AccountManager;
import com.ixlera.sdk.AccountManagerProvider;
import com.ixlera.sdk.ApiErrorListener;
import com.ixlera.sdk.ApiKeyChangeNotifier;
import com.ixlera.sdk.AuthSession;
import com.ixlera.sdk.Clock;
import com.ixlera.sdk.ClientAuthApi;
import com.ixlera.sdk.ClientService;
import com.ixlera.sdk.ClientServiceImpl;
import com.ixlera.sdk.Collector;
import com.ixlera.sdk.DataSuccessListener;
import com.ixlera.sdk.DateFormatter;
import com.ixlera.sdk.Decryptor;
import com.ixlera.sdk.DeviceUtils;
import com.ixlera.sdk.DoNotTrackEvent;
import com.ixlera.sdk.DoNotTrackStore;
import com.ixlera.sdk.EventListener;
import com.ixlera.sdk.HashUtils;
import com.ixlera.sdk.IdGenerator;
import com.ixlera.sdk.Initializer;
import com.ixlera.sdk.ListenerRegistry;
import com.ixlera.sdk.PendingEvent;
import com.ixlera.sdk.PeriodicJobEvent;
import com.ixlera.sdk.PushCache;
import com.ixlera.sdk.core.net.RetryWithDelay;
import com.ixlera.sdk.SessionCleaner;
import com.ixlera.sdk.SessionEndNotifier;
import com.ixlera.sdk.SessionManager2;
import com.ixlera.sdk.SessionResetter;
import com.ixlera.sdk.SimpleAuthSignInServiceImpl;
import com.ixlera.sdk.SignInService;
import com.ixlera.sdk.SimpleAuthSignInService;
import com.ixlera.sdk.StartupTasks;
import com.ixlera.sdk.StorageFactory;
import com.ixlera.sdk.SuccessListener;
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
import com.ixlera.sdk.client.model.push.UnregisterForPushRequest;
import com.ixlera.sdk.client.model.simpleAuth.ClientData;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.listeners.ActionListener;
import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.core.listeners.OnRegisterForPushListener;
import com.ixlera.sdk.core.net.ApiCallWithCallbacks;
import com.ixlera.sdk.core.net.ApiCallWithSuccess;
import com.ixlera.sdk.core.net.BasicApiCall;
import com.ixlera.sdk.core.net.BasicDataApiCall;
import com.ixlera.sdk.core.net.DataApiCallWithSuccess;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.core.net.IDataApiCall;
import com.ixlera.sdk.core.persistence.manager.CacheManager;
import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;
import com.ixlera.sdk.core.types.enums.ClientSignOutMode;
import com.ixlera.sdk.core.types.enums.PushRegistrationOrigin;
import com.ixlera.sdk.core.types.model.InitializationConfig;
import com.ixlera.sdk.core.types.model.Token;
import com.ixlera.sdk.core.types.model.TokenPayload;
import com.ixlera.sdk.error.ApiError;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.model.RecognizeClientEvent;
import com.ixlera.sdk.injector.inapp.IInAppOperationsManager;
import com.ixlera.sdk.injector.inapp.InAppOperationsManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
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

class ClientManager implements EventListener {
    private final AccountManager session;
    private final ClientService clientApi;
    private final ClientAuthApi signInApi;
    private final SimpleAuthSignInService simpleAuthSignInService;
    private final SessionManager2 sessionManager;
    private final DoNotTrackStore doNotTrackStore;
    private final PushCache pushCache;
    private final IInAppOperationsManager inAppManager;
    private final Initializer initializer;
    /**
     * Never null: the constructor, setStateListener and clearStateListener substitute
     * OnClientStateChangeListener.NULL, so onEvent calls it without checks.
     */
    @NonNull
    private OnClientStateChangeListener stateListener;
    /**
     * Becomes true only when the StartupTasks event arrives; until then onEvent stores every event
     * in pendingEvents instead of handling it.
     */
    private Boolean ready;
    /**
     * Events received before startup, kept in arrival order and replayed by onEvent once ready
     * becomes true.
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Told through both onRegisterForPushRequired overloads whenever requestPushRegistration
     * decides a registration is needed; it is called without a null check, so the constructor
     * argument must not be null.
     */
    private final OnRegisterForPushListener pushListener;

    public ClientManager(OnRegisterForPushListener pushListener) {
        this.session = AccountManagerProvider.getAccountManager();
        this.clientApi = ClientServiceImpl.getInstance();
        this.signInApi = SignInService.getInstance();
        this.simpleAuthSignInService = SimpleAuthSignInServiceImpl.getInstance();
        this.sessionManager = SessionManager2.getInstance();
        this.doNotTrackStore = DoNotTrackStore.getInstance();
        this.pushCache = PushCache.getInstance();
        this.inAppManager = InAppOperationsManager.getInstance();
        // Starts false so that events delivered from the moment the listeners are registered are
        // queued until startup completes.
        this.ready = false;

        this.pendingEvents = new ArrayList<>();
        this.initializer = new Initializer();
        this.stateListener = OnClientStateChangeListener.NULL;

        this.pushListener = pushListener;
        // Listeners are added before the initializer starts, so events raised from here on reach
        // onEvent and, until StartupTasks arrives, land in pendingEvents.
        this.registerListeners();

        this.initializer.start();
    }

    /**
     * Calls the session API with the given id.
     * On error the session end reason is set to a system sign out.
     *
     * @param signInId id received with the api key change event
     */
    private void signOutRemote(final String signInId) {
        Observable<AccountManager> responseBodyObservable = sessionManager.signIn(signInId);
        // execute subscribes at once; the empty success callback means a successful response
        // changes nothing here, and only the error path records a sign-out reason.
        new BasicApiCall<>(responseBodyObservable).execute(
                new ActionListener() {
                    @Override
                    public void onAction() {

                    }
                },
                new DataActionListener<ApiError>() {
                    @Override
                    public void onDataAction(ApiError apiError) {
                        setSignOutReason(ClientSessionEndReason.SYSTEM_SIGN_OUT);
                    }
                }
        );
    }

    /**
     * Flushes queued tracker events before the session is cleared, then installs a uuid generated
     * from apiKey when one is given, or by the no-argument generator when apiKey is null. Unlike
     * signOut, no SessionResetter runs and no sign-out reason is recorded.
     */
    public void resetClientId(String apiKey) {
        flushTracker();
        session.clear();
        String uuid;
        if (apiKey != null) {
            uuid = IdGenerator.generate(apiKey);
        } else {
            uuid = IdGenerator.generate();
        }
        session.setUuid(uuid);
    }

    /**
     * Sends the external token together with the device's Android id to requestPhoneUpdate; the
     * returned call does nothing until it is executed.
     */
    public IApiCall fetchClient(String externalToken) {
        Observable<ResponseBody> responseBodyObservable = clientApi.requestPhoneUpdate(externalToken, DeviceUtils.getAndroidId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(responseBodyObservable);
    }

    /**
     * Like fetchClient, but sends the current session uuid and authKey to requestPin.
     */
    public IApiCall fetchClientWithAuth(String authKey) {
        Observable<ResponseBody> responseBodyObservable = clientApi.requestPin(getUuid(), authKey, DeviceUtils.getAndroidId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(responseBodyObservable);
    }

    /**
     * With notification encryption on, the request is built lazily inside Observable.defer, so
     * device data, public key and the hash check are read at subscription time, and the response
     * passes through the Decryptor transformer. With encryption off, registerPushRequest builds
     * the same request eagerly. In both paths doNotEncrypt is forwarded as the push status field
     * of the request.
     */
    public IApiCall registerForPush(String externalToken, Boolean doNotEncrypt) {
        if (Ixlera.settings.notifications.getEncryption()) {
            Observable<ResponseBody> pushObservable = Decryptor.getInstance().getTransformer().apply(
                    Observable.defer(() -> pushObservable(externalToken, doNotEncrypt))
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return new BasicApiCall<>(pushObservable);
        }
        return registerPushRequest(buildPushRequest(externalToken, doNotEncrypt));
    }

    public String getUuidForAuthId(@NonNull String authId) {
        if (authId == null) {
            throw new RuntimeException("Auth id cannot be null");
        }
        return session.getOrCreateUuid(authId);
    }

    /**
     * Email sign-in. While doNotTrack is on, the call fails without contacting the server.
     * Otherwise the uuid for the email is resolved first, which may clear the stored session when
     * it belongs to another uuid (see resolveUuid).
     */
    public IDataApiCall<AuthConditions> signIn(@NonNull String email, @NonNull String password, @Nullable String apiKey) {
        if (Ixlera.settings.sdk.getDoNotTrack()) {
            return new BasicDataApiCall<>(Observable.error(new Throwable("Request is blocked by system. You cannot authenticate when Ixlera.settings.sdk.doNotTrack is enabled.")));
        }

        String uuid = resolveUuid(email);
        Observable<AuthConditions> responseBodyObservable = signInApi.conditionalSignIn(
                session.getAuthId(), null, ClientIdentityProvider.IXLERA, uuid, apiKey, email, password,
                null, null, null
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ConditionalAuthResponse, AuthConditions>() {
                    @Override
                    public AuthConditions apply(@NonNull ConditionalAuthResponse conditionalAuthResponse) throws Exception {

                        // The session is stored only when the response carries a token and its
                        // status maps to SUCCESS; any other status still yields AuthConditions, so
                        // the caller sees which conditions remain. Enum.valueOf throws
                        // IllegalArgumentException for a status name not in the enum, which
                        // surfaces as an error of the returned call.
                        if (conditionalAuthResponse.getToken() != null &&
                                ConditionalAuthenticationStatus.valueOf(conditionalAuthResponse.getStatus()).equals(ConditionalAuthenticationStatus.SUCCESS)) {
                            session.saveSession(conditionalAuthResponse.getToken(),
                                    conditionalAuthResponse.getExpiration(),
                                    conditionalAuthResponse.getRealm(),
                                    conditionalAuthResponse.getOrigin(),
                                    conditionalAuthResponse.getCustomId(),
                                    conditionalAuthResponse.getClientId()
                            );
                        }

                        return new AuthConditions(ConditionalAuthenticationStatus.valueOf(conditionalAuthResponse.getStatus()), conditionalAuthResponse.getConditions());
                    }
                });

        // Runs only after the map step has stored the session: it flushes the tracker, refreshes
        // the session and announces the context change.
        return new DataApiCallWithSuccess<>(responseBodyObservable, new DataSuccessListener<AuthConditions>() {
            @Override
            public void onSuccess(AuthConditions authConditions) {
                flushTracker();
                session.refresh();
                notifyContextChanged();
            }
        });
    }

    public boolean isSignedIn() {
        return session.isSignedIn();
    }

    /**
     * Reads the expiration stored in the push cache, not the auth session. It is true when that
     * timestamp is earlier than the current time from Clock, which makes shouldRegisterPush
     * re-register regardless of the hash.
     */
    public boolean isTokenExpired() {

        return pushCache.getExpiration() < Clock.now().getTime();
    }

    /**
     * Requests push registration and notifies in-app messaging after the client context changed.
     */
    private void notifyContextChanged() {
        // Push registration is requested only while doNotTrack is off (see
        // requestPushRegistration); in-app messaging is told in every case.
        requestPushRegistration(PushRegistrationOrigin.CLIENT_CONTEXT_CHANGE);
        inAppManager.onClientContextChanged();
    }

    /**
     * Used by initialize after the auth id changes: flush, notify, then reset through
     * SessionResetter.
     */
    private void resetAndNotify() {
        flushTracker();
        notifyContextChanged();
        new SessionResetter().reset();
    }

    public boolean isSessionActive() {
        return session.isSessionActive();
    }

    public String getUuid() {
        return session.getUuid();
    }

    /**
     * Gets the uuid stored for signInId or creates one, and clears the session when that uuid
     * differs from what Client.getUuid() reports. Example: if the uuid returned for a new sign-in
     * id does not match, the stored session is cleared before the server call; if it matches, the
     * session is kept.
     */
    private String resolveUuid(String signInId) {

        final String uuid = session.getOrCreateUuid(signInId);

        if (!uuid.equals(Client.getUuid())) {
            session.clear();
        }

        return uuid;
    }

    /**
     * Sign-in through an external identity provider. IXLERA is rejected here because that provider
     * goes through signIn with email and password.
     */
    public IDataApiCall<AuthConditions> signInWithProvider(@NonNull String identityProviderToken, @NonNull ClientIdentityProvider identityProvider, @NonNull String phoneNumber, @Nullable Agreements agreements, @Nullable Attributes attributes, @Nullable String apiKey) {
        if (Ixlera.settings.sdk.getDoNotTrack()) {
            return new BasicDataApiCall<>(Observable.error(new Throwable("Request is blocked by system. You cannot authenticate when Ixlera.settings.sdk.doNotTrack is enabled.")));
        }

        if (identityProvider == ClientIdentityProvider.IXLERA) {
            return new BasicDataApiCall<>(Observable.error(new Throwable("Please use signIn method to log in with Ixlera")));
        }

        // The uuid lookup key is apiKey when present, otherwise the provider token. Example:
        // apiKey "k1" with token "t" resolves the uuid under "k1"; a null apiKey resolves it under
        // "t".
        String signInId = apiKey != null ? apiKey : identityProviderToken;
        String uuid = resolveUuid(signInId);
        final Observable<AuthConditions> responseBodyObservable = signInApi.conditionalSignIn(
                session.getAuthId(), identityProviderToken, identityProvider, uuid, phoneNumber, null, null,
                agreements, attributes, apiKey
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ConditionalAuthResponse, AuthConditions>() {
                    @Override
                    public AuthConditions apply(@NonNull ConditionalAuthResponse conditionalAuthResponse) throws Exception {

                        // Same rule as the email signIn: the session is saved only for a token
                        // with SUCCESS status.
                        if (conditionalAuthResponse.getToken() != null &&
                                ConditionalAuthenticationStatus.valueOf(conditionalAuthResponse.getStatus()).equals(ConditionalAuthenticationStatus.SUCCESS)) {
                            session.saveSession(
                                    conditionalAuthResponse.getToken(),
                                    conditionalAuthResponse.getExpiration(),
                                    conditionalAuthResponse.getRealm(),
                                    conditionalAuthResponse.getOrigin(),
                                    conditionalAuthResponse.getCustomId(),
                                    conditionalAuthResponse.getClientId()
                            );
                        }

                        return new AuthConditions(ConditionalAuthenticationStatus.valueOf(conditionalAuthResponse.getStatus()), conditionalAuthResponse.getConditions());
                    }
                });

        return new DataApiCallWithSuccess<>(responseBodyObservable, new DataSuccessListener<AuthConditions>() {
            @Override
            public void onSuccess(AuthConditions authConditions) {
                flushTracker();
                session.refresh();
                notifyContextChanged();
            }
        });
    }

    /**
     * Records signInId with a uuid supplied by the caller rather than a looked-up one, then clears
     * the session when that uuid differs from Client.getUuid(), mirroring resolveUuid.
     */
    private void storeUuid(String signInId, String uuid) {

        session.setCredentials(signInId, uuid);

        if (!uuid.equals(Client.getUuid())) {
            session.clear();
        }
    }

    /**
     * True when the push cache expiration has passed; otherwise a fresh hash of the request is
     * compared with the cached hash. Objects.equals treats two nulls as equal, so a null computed
     * hash with no cached hash leads to no registration.
     */
    private boolean shouldRegisterPush(RegisterForPushRequest request) {
        if (this.isTokenExpired()) {
            return true;
        } else {
            String pushHash = this.computePushHash(request);
            return !Objects.equals(pushHash, pushCache.getHash());
        }
    }

    /**
     * Delegates to session.signOut with the given reason; no tracker flush and no uuid change
     * happen here.
     */
    public void setSignOutReason(ClientSessionEndReason reason) {
        session.signOut(reason);
    }

    public IApiCall confirmClient(String externalToken) {
        Observable<ResponseBody> responseBodyObservable = clientApi.confirmClient(externalToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(responseBodyObservable);
    }

    /**
     * When no registration is needed, the call completes at once with an empty body and the cache
     * stays untouched. Otherwise the request is retried through RetryWithDelay, and the hash is
     * saved only in the success listener, so a failed registration leaves the old hash and the
     * next attempt tries again.
     */
    public IApiCall registerPushRequest(RegisterForPushRequest request) {
        if (this.shouldRegisterPush(request)) {
            Observable<ResponseBody> responseBodyObservable = clientApi.registerForPush(request)
                    .retryWhen(new RetryWithDelay(2, 5000))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

            return new ApiCallWithSuccess<>(responseBodyObservable, new SuccessListener() {
                @Override
                public void onSuccess() {
                    pushCache.save(computePushHash(request));
                }
            });
        } else {
            return new BasicApiCall<>(Observable.just(ResponseBody.create("", null)));
        }
    }

    /**
     * Builds the request at subscription time for the encrypted path. The hash is saved in
     * doOnNext as soon as the server responds, before the outer Decryptor transformer and the
     * main-thread hop see the body.
     */
    private ObservableSource<ResponseBody> pushObservable(String externalToken, Boolean isPushEnabled) throws Throwable {
        RegisterForPushRequest requestBody = buildPushRequest(externalToken, isPushEnabled);

        if (this.shouldRegisterPush(requestBody)) {
            return clientApi.registerForPush(requestBody)
                    .retryWhen(new RetryWithDelay(2, 5000))
                    .doOnNext(responseBody -> savePushRequest(requestBody, responseBody));
        } else {
            return Observable.just(ResponseBody.create("", null));
        }
    }

    /**
     * Passes every argument through unchanged, with apiKey becoming the customId of the request
     * body; the local session is not updated.
     */
    public IApiCall changeEmail(String email, String password, String uuid, String deviceId, @Nullable String externalToken, @Nullable String apiKey) {
        EmailChangeRequestBody emailChangeRequest = buildEmailChangeRequest(email, password, uuid, deviceId, externalToken, apiKey);
        Observable<ResponseBody> responseBodyObservable = clientApi.changeEmail(emailChangeRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(responseBodyObservable);
    }

    /**
     * Provider sign-up with the same guards as signInWithProvider. Unlike sign-in, the map step
     * saves whatever AuthSession the server returns, with no status check.
     */
    public IApiCall signUpWithProvider(@NonNull String identityProviderToken, @NonNull ClientIdentityProvider identityProvider, @NonNull String phoneNumber, @Nullable Agreements agreements, @Nullable Attributes
            attributes, @Nullable String apiKey) {
        if (Ixlera.settings.sdk.getDoNotTrack()) {
            return new BasicApiCall<>(Observable.error(new Throwable("Request is blocked by system. You cannot authenticate when Ixlera.settings.sdk.doNotTrack is enabled.")));
        }

        if (identityProvider == ClientIdentityProvider.IXLERA) {
            return new BasicApiCall<>(Observable.error(new Throwable("Please use signIn method to log in with Ixlera")));
        }

        String signUpId = apiKey != null ? apiKey : identityProviderToken;

        String uuid = resolveUuid(signUpId);
        final Observable<AuthSession> responseBodyObservable = signInApi.signUpWithProvider(identityProviderToken, identityProvider, session.getAuthId(), uuid, phoneNumber, null, null, agreements, attributes, apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AuthSession, AuthSession>() {
                    @Override
                    public AuthSession apply(AuthSession authSession) throws Exception {

                        session.saveSession(authSession.getAuthToken(),
                                authSession.getExpirationTime(),
                                authSession.getRealm(),
                                authSession.getOrigin(),
                                authSession.getCustomId(),
                                authSession.getClientId());
                        return authSession;
                    }
                });

        return new ApiCallWithSuccess<>(responseBodyObservable, new SuccessListener() {
            @Override
            public void onSuccess() {
                flushTracker();
                session.refresh();
                notifyContextChanged();
            }
        });
    }

    /**
     * Sends the current session uuid and the Android id along with the token and authKey.
     */
    public IApiCall confirmClientPin(String externalToken, String authKey) {
        Observable<ResponseBody> responseBodyObservable = clientApi.confirmClientPin(externalToken, getUuid(), authKey, DeviceUtils.getAndroidId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(responseBodyObservable);
    }

    /**
     * Email sign-up. The uuid is resolved from the email inline, so the current session may be
     * cleared before the request is even sent.
     */
    public IApiCall signUp(@NonNull String email, @NonNull String password, @Nullable String apiKey) {
        if (Ixlera.settings.sdk.getDoNotTrack()) {
            return new BasicApiCall<>(Observable.error(new Throwable("Request is blocked by system. You cannot authenticate when Ixlera.settings.sdk.doNotTrack is enabled.")));
        }

        final Observable<AuthSession> responseBodyObservable = signInApi.signUpWithProvider(null, ClientIdentityProvider.IXLERA, session.getAuthId(), resolveUuid(email), apiKey, email, password, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AuthSession, AuthSession>() {
                    @Override
                    public AuthSession apply(AuthSession authSession) throws Exception {
                        session.saveSession(
                                authSession.getAuthToken(),
                                authSession.getExpirationTime(),
                                authSession.getRealm(),
                                authSession.getOrigin(),
                                authSession.getCustomId(),
                                authSession.getClientId()
                        );
                        return authSession;
                    }
                });

        return new ApiCallWithSuccess<>(responseBodyObservable, new SuccessListener() {
            @Override
            public void onSuccess() {
                flushTracker();
                session.refresh();
                notifyContextChanged();
            }
        });
    }

    /**
     * On success the session is marked as ended with USER_ACCOUNT_DELETED before resetSession
     * clears it and installs a fresh uuid, and then the context change is announced. A failed
     * request leaves the session untouched.
     */
    public IApiCall deleteAccount(String secret, ClientIdentityProvider provider, String apiKey) {
        DeleteAccountRequestBody deleteAccountRequest = buildDeleteAccountRequest(secret, provider, apiKey);

        Observable<ResponseBody> responseBodyObservable = clientApi.deleteAccount(deleteAccountRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new ApiCallWithSuccess<>(responseBodyObservable, new SuccessListener() {
            @Override
            public void onSuccess() {
                setSignOutReason(ClientSessionEndReason.USER_ACCOUNT_DELETED);
                resetSession();
                notifyContextChanged();
            }
        });
    }

    /**
     * Maps the session emitted by getSessionObservable to its token; getAuthToken does the same
     * over refreshSession. A null token becomes a NoTokenException error, so subscribers never
     * receive a null token.
     */
    public IDataApiCall<Token> fetchToken() {
        Observable<Token> responseBodyObservable = sessionManager.getSessionObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AccountManager, Token>() {
                    @Override
                    public Token apply(AccountManager session) throws Exception {
                        final Token token = session.getToken();

                        if (token == null) {
                            throw new NoTokenException();
                        }

                        return token;
                    }
                });
        return new BasicDataApiCall<>(responseBodyObservable);
    }

    /**
     * Modifies the RegisterClient passed in, setting the uuid resolved from its email and the
     * Android id, before sending it. On success session.reset is called rather than refresh.
     */
    public IApiCall registerClient(@NonNull RegisterClient client) {
        client.setUuid(resolveUuid(client.getEmail()));
        client.setDeviceId(DeviceUtils.getAndroidId());

        Observable<ResponseBody> responseBodyObservable = clientApi.registerClient(client)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new ApiCallWithSuccess<>(responseBodyObservable, new SuccessListener() {
            @Override
            public void onSuccess() {
                flushTracker();
                session.reset();
                notifyContextChanged();
            }
        });
    }

    /**
     * Simple-auth sign-in that needs at least one of email or customId. A caller-supplied uuid
     * must pass IdGenerator.isValid and is stored with storeUuid; without one, resolveUuid derives
     * it from signInId. Either way the chosen uuid is written into data before the request.
     */
    public IApiCall signIn(ClientData data, String signInId) {
        // If email and customId are null return an error
        if (data.getEmail() == null && data.getCustomId() == null) {
            return new BasicApiCall<>(Observable.error(new Throwable("Email and CustomId cannot be null")));
        }

        final String uuid;

        // If have custom UUID, validate and use it.
        if (data.getUuid() != null) {
            // Custom uuid must pass IdGenerator validation
            if (IdGenerator.isValid(data.getUuid())) {
                uuid = data.getUuid();
                storeUuid(signInId, uuid);
            } else {
                return new BasicApiCall<>(Observable.error(new Throwable("Uuid does not pass validation. Please check your uuid format.")));
            }
        } else {
            uuid = resolveUuid(signInId);
        }

        final Observable<AuthSession> responseBodyObservable = simpleAuthSignInService.signIn(data.setUuid(uuid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AuthSession, AuthSession>() {
                    @Override
                    public AuthSession apply(AuthSession authSession) throws Exception {
                        session.saveSession(
                                authSession.getAuthToken(),
                                authSession.getExpirationTime(),
                                authSession.getRealm(),
                                authSession.getOrigin(),
                                authSession.getCustomId(),
                                authSession.getClientId()
                        );
                        return authSession;
                    }
                });

        return new ApiCallWithSuccess<>(responseBodyObservable, new SuccessListener() {
            @Override
            public void onSuccess() {
                flushTracker();
                session.refresh();
                notifyContextChanged();
            }
        });
    }

    /**
     * Full local sign-out in a fixed order: flush the tracker, reset through SessionResetter,
     * record the reason, then install a newly generated uuid.
     */
    public void signOut(ClientSessionEndReason reason) {
        flushTracker();
        final SessionResetter resetter = new SessionResetter();
        resetter.reset();
        setSignOutReason(reason);
        String uuid = IdGenerator.generate();
        session.setUuid(uuid);
    }

    /**
     * Fails immediately when the client is neither signed in nor holding an active session.
     */
    public IApiCall signOutWithMode(ClientSignOutMode mode, Boolean doNotBlockWithRequest) {
        if (!isSignedIn() && !isSessionActive()) {
            return new BasicApiCall<>(Observable.error(new Throwable("Client session already signed out")));
        }

        // With doNotBlockWithRequest true, the server deletion request runs first and the mode is
        // applied only on success, with errors swallowed by the empty listener. With false, the
        // mode is applied locally at once and an already completed call is returned.
        if (doNotBlockWithRequest) {
            Observable<ResponseBody> responseBodyObservable = clientApi.requestClientDeletion(mode.getMode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            return new ApiCallWithCallbacks<>(responseBodyObservable,
                    new SuccessListener() {
                        @Override
                        public void onSuccess() {
                            applySignOutMode(mode);
                        }
                    },
                    new ApiErrorListener() {
                        @Override
                        public void onError(ApiError error) {
                        }
                    }
            );
        }

        applySignOutMode(mode);
        return new BasicApiCall<>(
                Observable.just(ResponseBody.create(null, ""))
        );
    }

    public IApiCall activateClient(@NonNull ActivateClient activateClient) {
        Observable<ResponseBody> responseBodyObservable = clientApi.activateClient(activateClient)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall<>(responseBodyObservable);
    }

    /**
     * The password reset calls, like activateClient, are plain pass-throughs that do not touch the
     * local session.
     */
    public IApiCall requestPasswordReset(@NonNull PasswordResetRequest passwordReset) {
        Observable<ResponseBody> responseBodyObservable = clientApi.requestPasswordReset(passwordReset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall<>(responseBodyObservable);
    }

    public IApiCall confirmPasswordReset(@NonNull PasswordResetConfirmation passwordResetConfirm) {
        Observable<ResponseBody> responseBodyObservable = clientApi.confirmPasswordReset(passwordResetConfirm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall<>(responseBodyObservable);
    }

    /**
     * The response body is ignored; only the request hash is stored, marking this exact request as
     * registered.
     */
    private void savePushRequest(RegisterForPushRequest requestBody, ResponseBody response) throws Throwable {
        pushCache.save(computePushHash(requestBody));
    }

    /**
     * The public key is included only when notification encryption is on, and the product field is
     * always null. screen.x and screen.y become the width and height that computePushHash later
     * concatenates.
     */
    private RegisterForPushRequest buildPushRequest(String externalToken, Boolean pushStatus) {
        Point screen = DeviceUtils.getScreenSize();

        String publicKey = Ixlera.settings.notifications.getEncryption() ? Decryptor.getInstance().getPublicKey() : null;

        RegisterForPushRequest requestBody = new RegisterForPushRequest(
                DeviceUtils.getAndroidId(),
                externalToken,
                DeviceUtils.DeviceConstants.pushService,
                DeviceUtils.DeviceConstants.deviceManufacturer,
                DeviceUtils.DeviceConstants.deviceModel,
                DeviceUtils.DeviceConstants.osVersion,
                null,
                screen.x,
                screen.y,
                pushStatus,
                publicKey,
                DeviceUtils.getNotificationStatus()
        );

        return requestBody;
    }

    /**
     * provider must be non-null, since getProvider is called on it in the non-IXLERA branch.
     */
    private DeleteAccountRequestBody buildDeleteAccountRequest(String identityProviderTokenOrSecret, ClientIdentityProvider provider, String apiKey) {
        DeleteAccountRequestBody deleteAccountRequestBody = new DeleteAccountRequestBody();
        deleteAccountRequestBody.setUuid(getUuid());
        deleteAccountRequestBody.setDeviceId(DeviceUtils.getAndroidId());

        // For IXLERA the secret is sent as the password. For other providers it is sent as the
        // provider token, and apiKey is sent as customId. Uuid and device id always come from the
        // current session and device.
        if (provider == ClientIdentityProvider.IXLERA) {
            deleteAccountRequestBody.setIdentityProvider(ClientIdentityProvider.IXLERA.getProvider());
            deleteAccountRequestBody.setPassword(identityProviderTokenOrSecret);
        } else {
            deleteAccountRequestBody.setIdentityProvider(provider.getProvider());
            deleteAccountRequestBody.setIdentityProviderToken(identityProviderTokenOrSecret);
            deleteAccountRequestBody.setCustomId(apiKey);
        }

        return deleteAccountRequestBody;
    }

    private EmailChangeRequestBody buildEmailChangeRequest(String email, String password, String uuid, String androidId, @Nullable String externalToken, @Nullable String apiKey) {
        EmailChangeRequestBody emailChangeRequestBody = new EmailChangeRequestBody();
        emailChangeRequestBody.setEmail(email);
        emailChangeRequestBody.setPassword(password);
        emailChangeRequestBody.setExternalToken(externalToken);
        emailChangeRequestBody.setUuid(uuid);
        emailChangeRequestBody.setDeviceId(androidId);
        emailChangeRequestBody.setCustomId(apiKey);
        return emailChangeRequestBody;
    }

    /**
     * Retried through RetryWithDelay like push registration, but the push cache is not touched, so
     * the cached hash and expiration remain.
     */
    public IApiCall unregisterForPush(UnregisterForPushRequest requestBody) {
        Observable<ResponseBody> responseBodyObservable = clientApi.unregisterForPush(requestBody)
                .retryWhen(new RetryWithDelay(2, 5000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(responseBodyObservable);
    }

    public IApiCall updateAccountInformation(@NonNull UpdateAccountInformation updateAccountInformation) {
        Observable<ResponseBody> responseBodyObservable = clientApi.updateAccountInformation(updateAccountInformation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall<>(responseBodyObservable);
    }

    public IApiCall updateAccountBasicInformation(@NonNull UpdateAccountBasicInformation updateAccountBasicInformation) {
        Observable<ResponseBody> responseBodyObservable = clientApi.updateAccountBasicInformation(updateAccountBasicInformation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall<>(responseBodyObservable);
    }

    /**
     * On success the account information is also saved through CacheManager.
     */
    public IDataApiCall<GetAccountInformation> getAccountInformation() {
        Observable<GetAccountInformation> responseBodyObservable = clientApi.getAccountInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new DataApiCallWithSuccess<>(responseBodyObservable, new DataSuccessListener<GetAccountInformation>() {
            @Override
            public void onSuccess(GetAccountInformation accountInformation) {
                CacheManager.getInstance().save(accountInformation);
            }
        });
    }

    /**
     * Sends the Android id with the phone confirmation; isFraud may be null and is forwarded as
     * is.
     */
    public IApiCall confirmPhoneUpdate(String externalToken, String phoneNumber, @Nullable Boolean isFraud) {
        Observable<ResponseBody> responseBodyObservable = clientApi.confirmPhoneUpdate(externalToken, phoneNumber, DeviceUtils.getAndroidId(), isFraud)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(responseBodyObservable);
    }

    public IApiCall confirmEmailChange(String externalToken, boolean isFraud) {
        Observable<ResponseBody> responseBodyObservable = clientApi.confirmEmailChange(externalToken, isFraud)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(responseBodyObservable);
    }

    /**
     * Only the old and new passwords and the Android id are sent; the session is left unchanged.
     */
    public IApiCall changePassword(String oldPassword, String newPassword) {
        Observable<ResponseBody> responseBodyObservable = clientApi.changePassword(oldPassword, newPassword, DeviceUtils.getAndroidId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return new BasicApiCall<>(responseBodyObservable);
    }

    /**
     * Signs in from a token obtained elsewhere, without a server call. signInId and every listed
     * token field must be non-null, while customId may be null. The session is saved synchronously
     * with the expiration converted through getTime(), and any exception during this becomes a
     * generic error call. The returned call succeeds at once and, when executed, refreshes the
     * session and announces the context change again.
     */
    public IApiCall signInWithToken(TokenPayload token, String signInId) {

        try {
            if (Ixlera.settings.sdk.getDoNotTrack()) {
                return new BasicApiCall<>(Observable.error(new Throwable("Request is blocked by system. You cannot authenticate when Ixlera.settings.sdk.doNotTrack is enabled.")));
            }
            if (signInId == null ||
                    token.getTokenString() == null ||
                    token.getClientId() == null ||
                    token.getCreationDate() == null ||
                    token.getExpirationDate() == null ||
                    token.getOrigin() == null ||
                    token.getRlm() == null ||
                    token.getUuid() == null) {

                return new BasicApiCall<>(Observable.error(new Throwable("Invalid arguments: `tokenString`, `expirationDate`, `creationDate`, `rlm`, `origin`, `uuid`, `authId` or `clientId` is null. All arguments are needed.")));
            }
            storeUuid(signInId, token.getUuid());
            session.saveSession(token.getTokenString(), token.getExpirationDate().getTime(), token.getRlm(), token.getOrigin().getOrigin(), token.getCustomId(), token.getClientId());
            notifyContextChanged();
        } catch (Exception e) {
            return new BasicApiCall<>(Observable.error(new Throwable("Error while setting Token")));
        }

        return new ApiCallWithSuccess<>(Observable.just(ResponseBody.create("", null)), new SuccessListener() {
            @Override
            public void onSuccess() {
                session.refresh();
                notifyContextChanged();
            }
        });
    }

    /**
     * Concatenates every request field plus the session uuid and salt, so changing any of them,
     * including a new uuid after sign-in or sign-out, produces a new hash and triggers
     * re-registration. Null fields contribute the text "null" through string concatenation.
     */
    private String computePushHash(RegisterForPushRequest pushRequest) {
        String text = pushRequest.getDeviceId() +
                pushRequest.getRegistrationId() +
                pushRequest.getType() +
                pushRequest.getManufacturer() +
                pushRequest.getModel() +
                pushRequest.getOsVersion() +
                pushRequest.getProduct() +
                pushRequest.getScreenWidth() +
                pushRequest.getScreenHeight() +
                pushRequest.getMobilePushAgreement() +
                pushRequest.getPublicKey() +
                session.getUuid() +
                session.getSalt()+
                pushRequest.getSystemPushConsent();
        try {
            String pushText = trimLastFour(text);
            return HashUtils.hash(pushText);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Checks the last 4 bytes of the input text. If all of them are spaces, they are cut off.
     *
     * @return text without the last four bytes if they were all spaces, otherwise the unchanged text
     */
    private String trimLastFour(String text) {

        // Example: "abc" followed by four spaces becomes "abc", while a text with fewer than four
        // trailing spaces comes back unchanged. The loop returns as soon as one of the last four
        // bytes is not a space, so hasSpaces is true after the loop only when all four bytes were
        // spaces.
        byte[] input = text.getBytes(StandardCharsets.UTF_8);
        byte[] lastFour = Arrays.copyOfRange(input, input.length - 4, input.length);

        boolean hasSpaces = false;
        for (int i = 0; i < lastFour.length; i++) {
            if (lastFour[i] != ' ') {
                return new String(input, StandardCharsets.UTF_8);
            }
            hasSpaces = true;
        }

        if (hasSpaces) {
            byte[] withoutLastFour = Arrays.copyOfRange(input, 0, input.length - 4);

            return new String(withoutLastFour, StandardCharsets.UTF_8);
        } else {
            return new String(input, StandardCharsets.UTF_8);
        }
    }

    /**
     * All seven sources deliver to onEvent, which dispatches on the exact event class, so
     * subclasses of these types would match none of its branches.
     */
    private void registerListeners() {
        DoNotTrackEvent.getInstance().addListener(this);
        SessionEndNotifier.getInstance().addListener(this);
        SessionCleaner.getInstance().addListener(this);
        ListenerRegistry.getInstance().addListener(this);
        ApiKeyChangeNotifier.getInstance().addListener(this);
        StartupTasks.getInstance().addListener(this);
        PeriodicJobEvent.getInstance().addListener(this);
    }

    /**
     * Called from onEvent when StartupTasks arrives, after ready is set.
     */
    private void registerAppStarted() {
        this.requestPushRegistration(PushRegistrationOrigin.APP_STARTED);
    }

    /**
     * Same token mapping as fetchToken, but over refreshSession; a null token becomes a
     * NoTokenException error.
     */
    public IApiCall getAuthToken() {

        Observable<Token> responseBodyObservable = sessionManager.refreshSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AccountManager, Token>() {
                    @Override
                    public Token apply(AccountManager session) throws Exception {
                        final Token token = session.getToken();

                        if (token == null) {
                            throw new NoTokenException();
                        }

                        return token;
                    }
                });

        return new BasicApiCall<>(responseBodyObservable);
    }

    /**
     * Flushes the tracker, clears the session and installs a newly generated uuid. No sign-out
     * reason is recorded here, which is why deleteAccount sets one before calling it.
     */
    public void resetSession() {
        flushTracker();
        session.clear();
        String uuid = IdGenerator.generate();
        session.setUuid(uuid);
    }

    /**
     * Skipped entirely while doNotTrack is on. Otherwise both listener overloads are called, the
     * plain one first, then the one carrying the origin.
     */
    private void requestPushRegistration(PushRegistrationOrigin origin) {

        if (!Ixlera.settings.sdk.getDoNotTrack()) {
            this.pushListener.onRegisterForPushRequired();
            this.pushListener.onRegisterForPushRequired(origin);
        }
    }

    /**
     * Applies a sign out locally, with or without destroying the session, based on the mode.
     */
    private void applySignOutMode(ClientSignOutMode mode) {
        // SIGN_OUT only marks the session as ended by the user, while
        // SIGN_OUT_WITH_SESSION_DESTROY runs the full signOut with a new uuid. Any other mode
        // leaves the session as it is.
        if (mode.equals(ClientSignOutMode.SIGN_OUT)) {
            session.signOut(ClientSessionEndReason.USER_SIGN_OUT);
        }
        if (mode.equals(ClientSignOutMode.SIGN_OUT_WITH_SESSION_DESTROY)) {
            this.signOut(ClientSessionEndReason.USER_SIGN_OUT);
        }
    }

    private void flushTracker() {
        Tracker.flush();
    }

    /**
     * Missing time bounds are sent as null, and present ones are formatted in the device's default
     * time zone. A null or empty action list is also sent as null.
     */
    public IDataApiCall<List<ClientEventData>> getClientEvents(ClientEventsQuery clientEventsQuery) {
        String actionSuffix = joinActions(clientEventsQuery.actions);
        String timeFromSuffix = clientEventsQuery.timeFrom != null ? new DateFormatter(clientEventsQuery.timeFrom).format(TimeZone.getDefault()) : null;
        String timeToSuffix = clientEventsQuery.timeTo != null ? new DateFormatter(clientEventsQuery.timeTo).format(TimeZone.getDefault()) : null;

        Observable<List<ClientEventData>> responseBodyObservable = clientApi.getClientEvents(actionSuffix, timeToSuffix, timeFromSuffix, clientEventsQuery.limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicDataApiCall<>(responseBodyObservable);
    }

    /**
     * Example: ["open", "buy"] builds "open,buy," and the trailing comma is cut, giving
     * "open,buy".
     */
    private String joinActions(List<String> actions) {
        if (actions == null || actions.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();

        for (String action : actions) {
            sb.append(action + ",");
        }

        String result = sb.toString();

        return result.substring(0, result.length() - 1);
    }

    /**
     * At least one of email and apiKey is required. When both are given, email wins as the uuid
     * seed because it is assigned last, yet both are added to customValues under customIdentify
     * and email. The map passed in is modified in place, and the session is cleared and the new
     * uuid installed before the RecognizeClientEvent is sent.
     */
    public void recognizeAnonymous(@Nullable String email, @Nullable String apiKey, @NonNull HashMap<String, Object> customValues) {
        String uuidString = email;
        if (uuidString == null && apiKey == null) {
            throw new NullPointerException("recognizeAnonymous method. Both arguments are null. At least one parameter is needed.");
        }

        if (apiKey != null) {
            uuidString = apiKey;
            customValues.put("customIdentify", apiKey);
        }

        if (email != null) {
            uuidString = email;
            customValues.put("email", email);
        }

        session.clear();
        String uuid = IdGenerator.generate(uuidString);
        session.setUuid(uuid);
        Tracker.send(new RecognizeClientEvent(customValues));
    }

    @Override
    public void onEvent(Collector event, HashMap<String, Object> data) {
        // StartupTasks sets ready and replays the queue; the recursive calls see ready as true, so
        // they are handled rather than queued again. The StartupTasks event then also enters the
        // ready branch below, where no case matches it.
        if (event.getClass() == StartupTasks.class) {
            this.ready = true;
            this.registerAppStarted();
            if (!pendingEvents.isEmpty()) {
                for (PendingEvent pending : pendingEvents) {
                    onEvent(pending.getEvent(), pending.getData());
                }
            }
        }

        if (ready) {
            // Any do-not-track change, on or off, clears the session and starts a new uuid; only a
            // true value also unregisters push for this device, with its results ignored. Events
            // without the do_not_track_mode key are ignored.
            if (event.getClass() == DoNotTrackEvent.class && data.containsKey("do_not_track_mode")) {
                final Boolean doNotTrack = (Boolean) data.get("do_not_track_mode");

                flushTracker();
                session.clear();
                final String uuid = IdGenerator.generate();
                session.setUuid(uuid);
                notifyContextChanged();
                if (doNotTrack) {
                    unregisterForPush(new UnregisterForPushRequest(DeviceUtils.getAndroidId()))
                            .execute(
                                    new ActionListener() {
                                        @Override
                                        public void onAction() {

                                        }
                                    },
                                    new DataActionListener<ApiError>() {
                                        @Override
                                        public void onDataAction(ApiError error) {

                                        }
                                    }
                            );
                }
            }

            if (event.getClass() == ListenerRegistry.class) {
                this.requestPushRegistration(PushRegistrationOrigin.SECURITY_REASON);
            }

            if (event.getClass() == PeriodicJobEvent.class) {
                this.requestPushRegistration(PushRegistrationOrigin.PERIODIC_JOB);
            }

            if (event.getClass() == SessionEndNotifier.class) {
                final SessionEndNotifier notifier = (SessionEndNotifier) event;

                // The reason is read from the event data under REASON_KEY and passed to the state
                // listener, which is never null here.
                ClientSessionEndReason reason = (ClientSessionEndReason) data.get(SessionEndNotifier.REASON_KEY);

                stateListener.onClientSignedOut(reason);
            }

            // A SessionCleaner event is reported to the state listener as a sign-in.
            if (event.getClass() == SessionCleaner.class) {
                stateListener.onClientSignedIn();
            }

            // The id carried under API_KEY is handed to signOutRemote.
            if (event.getClass() == ApiKeyChangeNotifier.class) {
                signOutRemote((String) data.get(ApiKeyChangeNotifier.API_KEY));
            }
        } else {
            // Events received before startup are queued and replayed once ready
            pendingEvents.add(new PendingEvent(event, data));
        }
    }

    public void setStateListener(OnClientStateChangeListener listener) {
        if (listener == null) {
            this.stateListener = OnClientStateChangeListener.NULL;
        } else {
            this.stateListener = listener;
        }
    }

    /**
     * Acts only when apiKey differs, ignoring case, from the stored auth id, and apiKey must be
     * non-null because equalsIgnoreCase is called on it. Example: a stored "KEY1" with "key1"
     * passed changes nothing. On a change, the storage value is set to null, the config applied,
     * the new auth id stored and the session cleared with a fresh uuid, and then resetAndNotify
     * runs.
     */
    public void initialize(String apiKey, InitializationConfig config) {
        if (!apiKey.equalsIgnoreCase(this.session.getAuthId())) {
            this.flushTracker();
            StorageFactory.getInstance().setValue(null);
            Ixlera.setInitializationConfig(config);
            this.session.setAuthId(apiKey);
            this.session.clear();
            String uuid = IdGenerator.generate();
            this.session.setUuid(uuid);
            this.resetAndNotify();
        }
    }

    /**
     * Same effect as setStateListener(null): the NULL listener replaces the current one.
     */
    public void clearStateListener() {
        this.stateListener = OnClientStateChangeListener.NULL;
    }
}
