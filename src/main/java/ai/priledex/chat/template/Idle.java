/*
 * Stateless MediaRatio variant; INSTANCE_IDLE is its shared instance.
 */
package ai.priledex.chat.template;

public final class Idle extends MediaRatio {

    public static final Idle INSTANCE_IDLE = new Idle();
}
