/*
 * Rejected indicator using drawable h with the ERROR status; INSTANCE_REJECTED is its shared
 * instance.
 */
package ai.priledex.chat.render;

import ai.priledex.R;

public final class RejectedIndicator extends Indicator {

    public static final RejectedIndicator INSTANCE_REJECTED = new RejectedIndicator();

    public RejectedIndicator() {
        super(R.drawable.h, NotificationType2.ERROR);
    }
}
