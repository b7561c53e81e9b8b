/*
 * Exposes one shared object type named PersistentButtonsTemplate, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class PersistentButtonsTemplateType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("PersistentButtonsTemplate");
}
