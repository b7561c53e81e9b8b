/*
 * Declares the reactive authentication operations: provider-based sign-up, conditional sign-in,
 * and sign-in with credentials, a token or an emailed code. Each call returns an Observable, so
 * the work runs only when a caller subscribes. The annotations mark which arguments may be null.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.client.model.ClientIdentityProvider;
import com.ixlera.sdk.client.model.ConditionalAuthResponse;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;
import com.ixlera.sdk.core.net.api.model.response.SignInResponse;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.Observable;

public interface ClientAuthApi {
   Observable<AuthSession> signUpWithProvider(
        @Nullable final String userId,
        @NonNull final ClientIdentityProvider provider,
        @NonNull final String token,
        @NonNull final String ref,
        @NonNull final String client_custom_id,
        @Nullable final String email,
        @Nullable final String phone,
        @Nullable final Agreements agreements,
        @Nullable final Attributes attributes,
        @Nullable final String consentKey);

   /**
    * Emits a ConditionalAuthResponse rather than an AuthSession; code, the consent fields and
    * baseUrlV3 may be null.
    */
   Observable<ConditionalAuthResponse> conditionalSignIn(
        @NonNull final String token,
        @Nullable final String code,
        @NonNull final ClientIdentityProvider identityProvider,
        @NonNull final String baseUrl,
        @NonNull final String userId,
        @Nullable final String consentId,
        @Nullable final String consentKey,
        @Nullable final Agreements agreements,
        @Nullable final Attributes attributes,
        @Nullable final String baseUrlV3);

   Observable<AuthSession> signInWithCredentials(
        @NonNull final String cdpHost,
        @NonNull final String apiKey,
        final String grantType
   );

   Observable<AuthSession> signInWithToken(
        @NonNull final String authToken,
        @NonNull final String url,
        final String apiKey
   );

   Observable<SignInResponse> signInWithCode(String email
   );
}
