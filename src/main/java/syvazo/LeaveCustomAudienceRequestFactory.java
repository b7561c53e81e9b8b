/*
 * Returns a new LeaveCustomAudienceRequest builder on each call, made with the no-argument
 * constructor.
 */
package syvazo;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public abstract class LeaveCustomAudienceRequestFactory {
    public static LeaveCustomAudienceRequest.Builder newLeaveCustomAudienceRequestBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
