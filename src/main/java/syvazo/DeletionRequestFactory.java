/*
 * Returns a new DeletionRequest builder from its no-argument constructor each call.
 */
package syvazo;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestFactory {
    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }
}
