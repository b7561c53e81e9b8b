/*
 * Exposes one shared object type named TypingOff, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class TypingOffType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("TypingOff");
}
