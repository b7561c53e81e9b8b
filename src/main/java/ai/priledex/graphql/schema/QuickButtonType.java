/*
 * Exposes one shared object type named QuickButton, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class QuickButtonType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("QuickButton");
}
