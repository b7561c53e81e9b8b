/*
 * Produces a signed-in AccountManager for network calls. getSessionObservable picks one of two
 * builders by the do-not-track setting. Each builder refreshes an inactive session with the stored
 * login code, passes it on unchanged, or signs an active one in again with credentials or a token,
 * retrying when the host cannot be resolved. The built observable is cached and subscribed at
 * once, so concurrent callers share one sign-in, and the cache is cleared when that sign-in
 * completes or fails. Replies are written into the shared session on the main thread and emitted
 * on the io scheduler.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.net.api.model.response.SignInResponse;
import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

public class SessionManager2 {

    private static SessionManager2 instance;

    /**
     * Shared session observable; it is reset once it completes or fails.
     */
    private static Observable<AccountManager> cachedSession;

    /**
     * Captured once, when the singleton is built. Every populate call writes into this object, and
     * getSession returns it.
     */
    private final AccountManager session = AccountManagerProvider.getAccountManager();

    private final ClientAuthApi signInApi = SignInService.getInstance();

    private SessionManager2() {
    }

    /**
     * Branches three ways. An inactive, refreshable session gets a code sign-in with the stored
     * login, and an inactive session that cannot refresh is emitted untouched. An active session
     * gets a credential sign-in, after an expired current session is ended.
     */
    private Observable<AccountManager> buildSessionObservable() {
        if (!session.isSessionActive()) {
            if (session.canRefresh()) {
                return signInApi.signInWithCode(session.getLogin())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Function<SignInResponse, ObservableSource<? extends AccountManager>>() {
                            // populate runs on the main thread because of the preceding observeOn.
                            // The trailing observeOn then hands the result to io for subscribers.
                            @Override
                            public ObservableSource<? extends AccountManager> apply(SignInResponse authSession) throws Exception {
                                // With no current session the reply is ignored, and the session is
                                // filled with nulls and zero instead of the returned token.
                                if (getSession(SessionManager2.this).getCurrentSession() == null) {
                                    getSession(SessionManager2.this).populate(null, 0, null, null, null, null);
                                } else {
                                    getSession(SessionManager2.this).populate(
                                            authSession.getAuthToken(),
                                            authSession.getExpirationTime(),
                                            authSession.getRealm(),
                                            authSession.getOrigin(),
                                            authSession.getCustomId(),
                                            authSession.getClientId());
                                }

                                return Observable.just(getSession(SessionManager2.this));
                            }
                        }).observeOn(Schedulers.io());
            } else {
                return Observable.just(session).observeOn(Schedulers.io());
            }
        } else {

            if (session.getCurrentSession() != null) {
                if (session.isExpired()) {
                    // Ends the session through the provider's account manager, with
                    // SESSION_EXPIRATION, before signing in again.
                    AccountManagerProvider.getAccountManager().endSession(ClientSessionEndReason.SESSION_EXPIRATION);
                }
            }

            // retryWhen resubscribes to the credential sign-in only on UnknownHostException, on
            // the schedule built by retryWithDelay.
            return signInApi.signInWithCredentials(session.getLogin(), session.getPassword(), DeviceUtils.getAndroidId())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(observable -> retryWithDelay(observable))
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<AuthSession, ObservableSource<? extends AccountManager>>() {
                        @Override
                        public ObservableSource<? extends AccountManager> apply(AuthSession authSession) throws Exception {
                            // The reply is written only if the session is still active when it
                            // arrives; otherwise the session is emitted unchanged.
                            if (getSession(SessionManager2.this).isSessionActive()) {
                                getSession(SessionManager2.this).populate(
                                        authSession.getAuthToken(),
                                        authSession.getExpirationTime(),
                                        authSession.getRealm(),
                                        authSession.getOrigin(),
                                        authSession.getCustomId(),
                                        authSession.getClientId());
                            }

                            return Observable.just(getSession(SessionManager2.this));
                        }
                    }).observeOn(Schedulers.io());
        }
    }

    /**
     * Has the same branches as buildSessionObservable, except that an active session signs in with
     * signInWithToken and no expiry check comes first.
     */
    private Observable<AccountManager> buildDoNotTrackObservable(){
        if (!session.isSessionActive()) {
            if (session.canRefresh()) {
                return signInApi.signInWithCode(session.getLogin())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Function<SignInResponse, ObservableSource<? extends AccountManager>>() {
                            @Override
                            public ObservableSource<? extends AccountManager> apply(SignInResponse authSession) throws Exception {
                                if (getSession(SessionManager2.this).getCurrentSession() == null) {
                                    getSession(SessionManager2.this).populate(null, 0, null, null, null, null);
                                } else {
                                    getSession(SessionManager2.this).populate(
                                            authSession.getAuthToken(),
                                            authSession.getExpirationTime(),
                                            authSession.getRealm(),
                                            authSession.getOrigin(),
                                            authSession.getCustomId(),
                                            authSession.getClientId());
                                }

                                return Observable.just(getSession(SessionManager2.this));
                            }
                        }).observeOn(Schedulers.io());
            } else {
                return Observable.just(session).observeOn(Schedulers.io());
            }
        } else {
            return signInApi.signInWithToken(session.getLogin(), session.getPassword(), DeviceUtils.getAndroidId())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(observable -> retryWithDelayDoNotTrack(observable))
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<AuthSession, ObservableSource<? extends AccountManager>>() {
                        @Override
                        public ObservableSource<? extends AccountManager> apply(AuthSession authSession) throws Exception {
                            if (getSession(SessionManager2.this).isSessionActive()) {
                                getSession(SessionManager2.this).populate(
                                        authSession.getAuthToken(),
                                        authSession.getExpirationTime(),
                                        authSession.getRealm(),
                                        authSession.getOrigin(),
                                        authSession.getCustomId(),
                                        authSession.getClientId());
                            }

                            return Observable.just(getSession(SessionManager2.this));
                        }
                    }).observeOn(Schedulers.io());
        }
    }

    /**
     * Synchronized with setCachedSession on the same singleton, so a call and a reset cannot
     * interleave. Trace: the first call builds and caches. A second call during sign-in gets the
     * same observable and replays its result with no new request. Once that completes the field is
     * null, so a third call builds anew.
     */
    public synchronized Observable<AccountManager> getSessionObservable() {
        try {
            if (cachedSession != null) {
                return cachedSession;
            }

            if (Ixlera.settings.sdk.getDoNotTrack()) {
                // cache subscribes upstream once and replays each emission and the terminal event
                // to later subscribers.
                cachedSession = buildDoNotTrackObservable().cache();
            } else {
                cachedSession = buildSessionObservable().cache();
            }

            // This subscription starts the sign-in at once, even if the caller never subscribes.
            // It is also the subscription that clears the cache.
            cachedSession.subscribe(new Observer<AccountManager>(){

                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull AccountManager accountManager) {

                }

                @Override
                public void onError(@NonNull Throwable e) {
                    updateCachedSession(SessionManager2.this, null);
                }

                @Override
                public void onComplete() {
                    updateCachedSession(SessionManager2.this, null);
                }
            });

            return cachedSession;
        } catch (Exception e) {
            // A failure while building comes back as an error observable and is not cached.
            return Observable.error(e);
        }
    }

    private synchronized void setCachedSession(Observable<AccountManager> cachedSession) {
        SessionManager2.cachedSession = cachedSession;
    }

    /**
     * Each subscription makes a new code sign-in with the stored login; nothing is shared through
     * cachedSession.
     */
    public Observable<AccountManager> refreshSession() {
        return signInApi.signInWithCode(session.getLogin())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<SignInResponse, ObservableSource<? extends AccountManager>>() {
                    @Override
                    public ObservableSource<? extends AccountManager> apply(SignInResponse authSession) throws Exception {
                        if (getSession(SessionManager2.this).getCurrentSession() == null) {
                            getSession(SessionManager2.this).populate(null, 0, null, null, null, null);
                        } else {
                            getSession(SessionManager2.this).populate(
                                    authSession.getAuthToken(),
                                    authSession.getExpirationTime(),
                                    authSession.getRealm(),
                                    authSession.getOrigin(),
                                    authSession.getCustomId(),
                                    authSession.getClientId());
                        }

                        return Observable.just(getSession(SessionManager2.this));
                    }
                }).observeOn(Schedulers.io());
    }

    /**
     * Works like refreshSession but takes the code from the caller.
     */
    public Observable<AccountManager> signIn(String code) {
        return signInApi.signInWithCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<SignInResponse, ObservableSource<? extends AccountManager>>() {
                    @Override
                    public ObservableSource<? extends AccountManager> apply(SignInResponse authSession) throws Exception {
                        if (getSession(SessionManager2.this).getCurrentSession() == null) {
                            getSession(SessionManager2.this).populate(null, 0, null, null, null, null);
                        } else {
                            getSession(SessionManager2.this).populate(
                                    authSession.getAuthToken(),
                                    authSession.getExpirationTime(),
                                    authSession.getRealm(),
                                    authSession.getOrigin(),
                                    authSession.getCustomId(),
                                    authSession.getClientId());
                        }

                        return Observable.just(getSession(SessionManager2.this));
                    }
                }).observeOn(Schedulers.io());
    }

    public static synchronized SessionManager2 getInstance() {
        if (instance == null) {
            instance = new SessionManager2();
        }

        return instance;
    }

    /**
     * The returned count becomes the delay in seconds. Any other error is wrapped in
     * RuntimeException, which ends the retries with the wrapper instead of the original error.
     */
    private static Integer shouldRetryOnUnknownHost(Throwable throwable, Integer retryCount) {
        if (throwable instanceof UnknownHostException) {
            return retryCount;
        }

        throw new RuntimeException(throwable);
    }

    private static Integer shouldRetryOnUnknownHostDoNotTrack(Throwable throwable, Integer retryCount){
        if (throwable instanceof UnknownHostException) {
            return retryCount;
        }

        throw new RuntimeException(throwable);
    }

    /**
     * The timer emits once after retryCount seconds, and that emission makes retryWhen resubscribe
     * to the sign-in.
     */
    private static ObservableSource delayRetry(Integer retryCount) {
        return Observable.timer(retryCount, TimeUnit.SECONDS);
    }

    private static ObservableSource delayRetryDoNotTrack(Integer retryCount) {
        return Observable.timer(retryCount, TimeUnit.SECONDS);
    }

    // retries twice on UnknownHostException, waiting 1 and then 2 seconds
    private static ObservableSource retryWithDelay(Observable observable) {
        // Each error is zipped with the next of 1, 2 and 3. The third error meets count 3 and is
        // rethrown unchanged, so an unreachable host ends with the original UnknownHostException
        // after three attempts.
        return observable.zipWith(Observable.range(1, 3), (throwable, retryCount) -> {
                    if ((Integer) retryCount > 2) {
                        throw (Throwable) throwable;
                    }
                    return shouldRetryOnUnknownHost((Throwable) throwable, (Integer) retryCount);
                })
                .flatMap(retryCount -> delayRetry((Integer) retryCount));
    }

    /**
     * Uses the same schedule as retryWithDelay, for the token sign-in.
     */
    private static ObservableSource retryWithDelayDoNotTrack(Observable observable){
        return observable.zipWith(Observable.range(1, 3), (throwable, retryCount) -> {
                    if ((Integer) retryCount > 2) {
                        throw (Throwable) throwable;
                    }
                    return shouldRetryOnUnknownHostDoNotTrack((Throwable) throwable, (Integer) retryCount);
                })
                .flatMap(retryCount -> delayRetryDoNotTrack((Integer) retryCount));
    }

    /**
     * Passing null clears the cache, so the next getSessionObservable call builds a new sign-in.
     * The raw Observable parameter means its element type is not checked.
     */
    public static void updateCachedSession(SessionManager2 sessionManager, Observable accountManagerObservable) {
        sessionManager.setCachedSession(accountManagerObservable);
    }

    public static AccountManager getSession(SessionManager2 sessionManager) {
        return sessionManager.session;
    }

}
