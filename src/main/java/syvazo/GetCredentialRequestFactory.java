/*
 * Returns a new GetCredentialRequest.Builder seeded with the caller's Bundle; nothing is added to
 * it or checked here.
 */
package syvazo;

import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public abstract class GetCredentialRequestFactory {
    public static GetCredentialRequest.Builder newGetCredentialRequestBuilder(Bundle bundle) {
        return new GetCredentialRequest.Builder(bundle);
    }
}
