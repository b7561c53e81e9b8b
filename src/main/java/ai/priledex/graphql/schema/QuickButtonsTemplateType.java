/*
 * Exposes one shared object type named QuickButtonsTemplate, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class QuickButtonsTemplateType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("QuickButtonsTemplate");
}
