/*
 * Exposes one shared object type named Referral, built from its name alone.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.ObjectType;

public abstract class ReferralType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("Referral");
}
