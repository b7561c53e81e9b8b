/*
 * Holds one boolean flag with value-based equality.
 */
package ai.priledex.messages.template;

public final class TypingOnEvent {
    public final boolean placeholder;

    public TypingOnEvent(boolean placeholder) {
        super();
        this.placeholder = placeholder;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof TypingOnEvent)) {
            return false;
        } else {
            TypingOnEvent that = (TypingOnEvent)other;
            // Two events are equal exactly when their flags match, so there are only two distinct
            // values.
            return this.placeholder == that.placeholder;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives one fixed value for true and another for false.
        return Boolean.hashCode(this.placeholder);
    }

    @Override
    public final String toString() {
        return "OnTypingOn(placeholder=" + this.placeholder + ")";
    }
}
