/*
 * Exposes one shared object type named ActionButtonCall, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class ActionButtonCallType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("ActionButtonCall");
}
