/*
 * Defines the ActionButton union over the shared default, URL and call button object types, kept
 * in that order.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.UnionType;

public abstract class ActionButtonUnion {
  public static final UnionType type = new UnionType("ActionButton", ActionButtonDefaultType.type, ActionButtonUrlType.type, ActionButtonCallType.type);
}
