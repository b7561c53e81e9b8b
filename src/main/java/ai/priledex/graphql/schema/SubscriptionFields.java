/*
 * Defines a conversationId argument and a bare Subscription object type. Both are built from their
 * names alone, once, when this class initializes.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

public abstract class SubscriptionFields {
  public static final CompiledArgumentDefinition conversationIdArgument = ArgumentDefinitionFactory.argumentNamed("conversationId");
  public static final ObjectType subscriptionType = ObjectTypeFactory.objectTypeNamed("Subscription");
}
