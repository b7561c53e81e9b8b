/*
 * Exposes one shared object type named SignInResult, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class SignInResultType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("SignInResult");
}
