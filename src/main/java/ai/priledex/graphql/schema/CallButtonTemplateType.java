/*
 * Exposes one shared object type named CallButtonTemplate, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class CallButtonTemplateType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("CallButtonTemplate");
}
