/*
 * Warning indicator pairing drawable f with the ERROR status; INSTANCE_WARNING is its shared
 * instance.
 */
package ai.priledex.chat.render;

import ai.priledex.R;

public final class WarningIndicator extends Indicator {

    public static final WarningIndicator INSTANCE_WARNING = new WarningIndicator();

    public WarningIndicator() {
        super(R.drawable.f, NotificationType2.ERROR);
    }
}
