/*
 * Offline indicator using drawable h with the ERROR status; INSTANCE_OFFLINE is its shared
 * instance.
 */
package ai.priledex.chat.render;

import ai.priledex.R;

public final class OfflineIndicator extends Indicator {

    public static final OfflineIndicator INSTANCE_OFFLINE = new OfflineIndicator();

    public OfflineIndicator() {
        super(R.drawable.h, NotificationType2.ERROR);
    }
}
