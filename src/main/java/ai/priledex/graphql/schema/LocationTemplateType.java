/*
 * Exposes one shared object type named LocationTemplate, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class LocationTemplateType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("LocationTemplate");
}
