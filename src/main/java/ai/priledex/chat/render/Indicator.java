/*
 * Base for status indicators, each carrying a drawable resource id and a notification status.
 */
package ai.priledex.chat.render;

public abstract class Indicator {

    public final int iconRes;
    public final NotificationType2 status;

    public Indicator(int iconRes, NotificationType2 status) {
        this.iconRes = iconRes;
        this.status = status;
    }
}
