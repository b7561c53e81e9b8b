/*
 * Exposes one shared object type named CarouselTemplateElement, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class CarouselTemplateElementType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("CarouselTemplateElement");
}
