/*
 * Exposes one shared object type named Message, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class MessageType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("Message");
}
