/*
 * Exposes one shared object type named Text, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class TextType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("Text");
}
