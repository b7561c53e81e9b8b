/*
 * Exposes one shared object type named VideoTemplate, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class VideoTemplateType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("VideoTemplate");
}
