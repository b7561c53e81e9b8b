/*
 * Returns a fresh NetworkEvent.Builder on each call, with no fields set.
 */
package syvazo;

import android.media.metrics.NetworkEvent;

public abstract class NetworkEventBuilderFactory {
    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}
