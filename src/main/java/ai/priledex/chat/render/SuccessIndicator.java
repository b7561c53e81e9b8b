/*
 * Success indicator pairing drawable g with the SUCCESS status; INSTANCE_SUCCESS is its shared
 * instance.
 */
package ai.priledex.chat.render;

import ai.priledex.R;

public final class SuccessIndicator extends Indicator {

    public static final SuccessIndicator INSTANCE_SUCCESS = new SuccessIndicator();

    public SuccessIndicator() {
        super(R.drawable.g, NotificationType2.SUCCESS);
    }
}
