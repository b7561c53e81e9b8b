/*
 * Exposes one shared object type named File, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class FileType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("File");
}
