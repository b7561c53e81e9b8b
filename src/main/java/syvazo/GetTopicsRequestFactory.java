/*
 * Returns a fresh GetTopicsRequest.Builder on each call, with nothing set on it.
 */
package syvazo;

import android.adservices.topics.GetTopicsRequest;

public abstract class GetTopicsRequestFactory {
    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
