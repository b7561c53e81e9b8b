package ai.priledex.chat.render;

/**
 * Memberless base for Solid and Gradient2; distinguish fills with instanceof.
 */
public abstract class Fill {
}
