/*
 * Exposes one shared object type named NotificationResult, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class NotificationResultType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("NotificationResult");
}
