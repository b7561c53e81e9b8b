/*
 * Exposes one shared object type named ActionButtonUrl, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class ActionButtonUrlType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("ActionButtonUrl");
}
