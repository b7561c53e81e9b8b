/*
 * Exposes one shared object type named UserMetadataResult, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class UserMetadataResultType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("UserMetadataResult");
}
