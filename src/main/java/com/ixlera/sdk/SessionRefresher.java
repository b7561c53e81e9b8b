package com.ixlera.sdk;

import io.reactivex.rxjava3.core.Observable;

/**
 * Gives the client's session to a web service call, signing it in first when it has no valid
 * token.
 */
public class SessionRefresher {

    public Observable<AccountManager> refresh() {
        return SessionManager2.getInstance().getSessionObservable();
    }
}
