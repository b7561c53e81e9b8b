/*
 * Abstract base whose subtypes must supply a text string through getText.
 */
package ai.priledex.chat.template;

public abstract class MediaType {

    public abstract String getText();

}
