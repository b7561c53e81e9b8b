/*
 * Exposes one shared object type named Announcement, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class AnnouncementType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("Announcement");
}
