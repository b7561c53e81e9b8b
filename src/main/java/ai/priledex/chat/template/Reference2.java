/*
 * Outcome variant holding a key string and a value string, both set once at construction.
 */
package ai.priledex.chat.template;

public final class Reference2 extends Outcome {

    public final String key;
    public final String value;

    public Reference2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
