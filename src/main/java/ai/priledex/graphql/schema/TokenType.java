/*
 * Exposes one shared object type named Token, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class TokenType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("Token");
}
