package ai.priledex.chat.render;

/**
 * Memberless base for Solid and Gradient; distinguish fills with instanceof.
 */
public abstract class Fill {
}
