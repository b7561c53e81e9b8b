/*
 * Exposes one shared object type named UserMetadata, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class UserMetadataType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("UserMetadata");
}
