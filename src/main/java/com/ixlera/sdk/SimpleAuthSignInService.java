package com.ixlera.sdk;

import com.ixlera.sdk.client.model.simpleAuth.ClientData;

import io.reactivex.rxjava3.core.Observable;

/**
 * Signs a client in with simple authentication: the client's data, signed with a hash header.
 */
public interface SimpleAuthSignInService {
    Observable<AuthSession> signIn(ClientData clientData);
}
