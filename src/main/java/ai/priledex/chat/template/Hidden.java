/*
 * Stateless Mode subtype; INSTANCE_HIDDEN is its shared instance.
 */
package ai.priledex.chat.template;

public final class Hidden extends Mode {

    public static final Hidden INSTANCE_HIDDEN = new Hidden();

}
