/*
 * Exposes one shared object type named User, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class UserType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("User");
}
