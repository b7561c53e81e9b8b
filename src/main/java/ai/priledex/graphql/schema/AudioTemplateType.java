/*
 * Exposes one shared object type named AudioTemplate, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class AudioTemplateType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("AudioTemplate");
}
