/*
 * Creates a new object type that carries only the given name. Each call to objectTypeNamed returns
 * a separate instance.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class ObjectTypeFactory {
  public static ObjectType objectTypeNamed(String name) {
    ObjectType build = new ObjectType.Builder(name).build();
    return build;
  }
}
