/*
 * Contract for stored authentication state: a nullable token, account credentials written by
 * saveAccount, a uuid, and checks for expiry, refresh in progress, login, registration and
 * authorization, with clear to reset it.
 */
package com.ixlera.sdk.core.persistence;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlera.sdk.core.types.model.Token;

public interface IAuthAccountManager {

    @Nullable
    Token getToken();

    void saveToken(@Nullable Token signInSimpleAuth);

    void saveAccount(String refreshToken, long expiresIn, String clientId, String clientSecret, String table, String tokenType);

    boolean isTokenExpired();

    boolean isRefreshing();

    boolean isLoggedIn();

    boolean isRegistered();

    void setUuid(@NonNull String uuid);

    String getUuid();

    void clear();

    boolean isAuthorized();

}
