/*
 * Exposes one shared object type named UrlButtonTemplate, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class UrlButtonTemplateType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("UrlButtonTemplate");
}
