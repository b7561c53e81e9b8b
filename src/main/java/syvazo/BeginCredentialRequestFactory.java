/*
 * Returns a fresh BeginGetCredentialRequest builder from its no-argument constructor on every
 * call.
 */
package syvazo;

import android.service.credentials.BeginGetCredentialRequest;

public abstract class BeginCredentialRequestFactory {
    public static BeginGetCredentialRequest.Builder newBeginGetCredentialRequestBuilder() {
        return new BeginGetCredentialRequest.Builder();
    }
}
