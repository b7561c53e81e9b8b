/*
 * Stateless Outcome variant carrying no data; INSTANCE_NOTHING is its shared instance.
 */
package ai.priledex.chat.template;

public final class Nothing extends Outcome {

    public static final Nothing INSTANCE_NOTHING = new Nothing();
}
