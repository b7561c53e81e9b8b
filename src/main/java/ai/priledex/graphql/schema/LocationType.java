/*
 * Exposes one shared object type named Location, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class LocationType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("Location");
}
