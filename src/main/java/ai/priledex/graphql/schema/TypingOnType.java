/*
 * Exposes one shared object type named TypingOn, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class TypingOnType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("TypingOn");
}
