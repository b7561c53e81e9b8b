/*
 * Exposes one shared object type named WidgetConfig, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class WidgetConfigType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("WidgetConfig");
}
