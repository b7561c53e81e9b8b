/*
 * Exposes one shared object type named Edge, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class EdgeType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("Edge");
}
