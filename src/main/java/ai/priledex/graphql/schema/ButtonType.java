/*
 * Exposes one shared object type named Button, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class ButtonType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("Button");
}
