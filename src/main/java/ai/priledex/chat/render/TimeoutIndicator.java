/*
 * Timeout indicator using drawable h with the ERROR status; INSTANCE_TIMEOUT is its shared
 * instance.
 */
package ai.priledex.chat.render;

import ai.priledex.R;

public final class TimeoutIndicator extends Indicator {

    public static final TimeoutIndicator INSTANCE_TIMEOUT = new TimeoutIndicator();

    public TimeoutIndicator() {
        super(R.drawable.h, NotificationType2.ERROR);
    }
}
