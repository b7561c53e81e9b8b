/*
 * Empty base for media ratio variants such as Dimensions, Idle and Unset.
 */
package ai.priledex.chat.template;

public abstract class MediaRatio {

}
