/*
 * Empty base for outcome variants such as Nothing and Reference2.
 */
package ai.priledex.chat.template;

public abstract class Outcome {
}
