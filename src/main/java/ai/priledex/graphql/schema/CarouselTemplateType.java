/*
 * Exposes one shared object type named CarouselTemplate, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class CarouselTemplateType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("CarouselTemplate");
}
