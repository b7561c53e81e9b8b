/*
 * Exposes one shared object type named Dimensions, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class DimensionsType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("Dimensions");
}
