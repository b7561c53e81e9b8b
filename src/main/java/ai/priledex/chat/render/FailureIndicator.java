/*
 * Failure indicator pairing drawable h with the ERROR status; INSTANCE_FAILURE is its shared
 * instance.
 */
package ai.priledex.chat.render;

import ai.priledex.R;

public final class FailureIndicator extends Indicator {

    public static final FailureIndicator INSTANCE_FAILURE = new FailureIndicator();

    public FailureIndicator() {
        super(R.drawable.h, NotificationType2.ERROR);
    }
}
