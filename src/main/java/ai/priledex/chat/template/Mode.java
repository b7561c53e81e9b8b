package ai.priledex.chat.template;

/**
 * Memberless base type; variants such as Hidden carry no extra state.
 */
public abstract class Mode {

    /** Items of the other side of the conversation, drawn in the incoming colours. */
    public static final Mode Visible = new Mode() { };
}
