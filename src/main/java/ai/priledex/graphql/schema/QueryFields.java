/*
 * Defines the conversationId, offset and entriesPerPage argument definitions and a bare Query
 * object type. Each is built from its name alone when the class initializes.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

public abstract class QueryFields {
  public static final CompiledArgumentDefinition conversationIdArgument = ArgumentDefinitionFactory.argumentNamed("conversationId");
  /**
   * offset and entriesPerPage carry no type or default here. Because of that, these definitions
   * enforce no paging range, and a zero or negative value is not rejected at this level.
   */
  public static final CompiledArgumentDefinition offsetArgument = ArgumentDefinitionFactory.argumentNamed("offset");
  public static final CompiledArgumentDefinition entriesPerPageArgument = ArgumentDefinitionFactory.argumentNamed("entriesPerPage");
  public static final ObjectType queryType = ObjectTypeFactory.objectTypeNamed("Query");
}
