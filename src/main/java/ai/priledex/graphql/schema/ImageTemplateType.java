/*
 * Exposes one shared object type named ImageTemplate, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class ImageTemplateType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("ImageTemplate");
}
