package ai.priledex.chat.template;

/**
 * Adds mode, title and timestamp to the name inherited from ChatItem.
 */
public abstract class Source2 extends ChatItem {

    public abstract Mode getMode();

    public abstract String getTitle();

    public abstract long getTimestamp();

}
