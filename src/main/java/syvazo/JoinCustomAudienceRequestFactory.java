/*
 * Returns a new JoinCustomAudienceRequest builder on each call, made with the no-argument
 * constructor.
 */
package syvazo;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public abstract class JoinCustomAudienceRequestFactory {
    public static JoinCustomAudienceRequest.Builder newJoinCustomAudienceRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
