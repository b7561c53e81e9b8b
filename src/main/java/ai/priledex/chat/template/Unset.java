/*
 * Stateless MediaRatio variant alongside Idle; INSTANCE_UNSET is its shared instance.
 */
package ai.priledex.chat.template;

public final class Unset extends MediaRatio {

    public static final Unset INSTANCE_UNSET = new Unset();

}
