package ai.priledex.obfs.schema;

import ai.priledex.graphql.schema.ObjectTypeFactory;
import com.apollographql.apollo.api.ObjectType;

/**
 * GraphQL object type named PageInfo: where a page of messages ends and whether more follow.
 */
public abstract class PageInfoType {
  public static final ObjectType type = ObjectTypeFactory.objectTypeNamed("PageInfo");
}
