/*
 * Unknown-state indicator using drawable h with the ERROR status; INSTANCE_UNKNOWN is its shared
 * instance.
 */
package ai.priledex.chat.render;

import ai.priledex.R;

public final class UnknownIndicator extends Indicator {

    public static final UnknownIndicator INSTANCE_UNKNOWN = new UnknownIndicator();

    public UnknownIndicator() {
        super(R.drawable.h, NotificationType2.ERROR);
    }
}
