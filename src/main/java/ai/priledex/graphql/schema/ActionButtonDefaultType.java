/*
 * Exposes one shared object type named ActionButtonDefault, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class ActionButtonDefaultType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("ActionButtonDefault");
}
