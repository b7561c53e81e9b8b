package ai.priledex.chat.template;

/**
 * Adds mode, title and timestamp to the name inherited from Named2.
 */
public abstract class Source2 extends Named2 {

    public abstract Mode getMode();

    public abstract String getTitle();

    public abstract long getTimestamp();

}
