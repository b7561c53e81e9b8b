package ai.priledex.chat.template;

/**
 * Memberless base type; variants such as Hidden carry no extra state.
 */
public abstract class Mode {
}
