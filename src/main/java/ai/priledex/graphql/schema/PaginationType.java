/*
 * Exposes one shared object type named Pagination, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class PaginationType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("Pagination");
}
