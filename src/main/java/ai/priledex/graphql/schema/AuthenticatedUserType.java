/*
 * Exposes one shared object type named AuthenticatedUser, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class AuthenticatedUserType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("AuthenticatedUser");
}
