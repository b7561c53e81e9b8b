/*
 * Abstract base for chat entries whose only required member is a String name getter.
 */
package ai.priledex.chat.template;

public abstract class ChatItem {

    public abstract String getName();

}
