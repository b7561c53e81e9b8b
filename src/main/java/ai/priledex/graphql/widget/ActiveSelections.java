/*
 * Holds the compiled shape of the "active" field, so Apollo code can match its arguments to
 * operation variables and read its result.
 */
package ai.priledex.graphql.widget;

import ai.priledex.graphql.schema.MutationFields;
import ai.priledex.graphql.schema.Mode;
import ai.priledex.graphql.schema.NotificationResultType;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledGraphQL;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the "active" mutation field.
public abstract class ActiveSelections {
    /**
     * Both arguments take the operation variable of the same name through
     * VariableArguments.withVariable. The result is a non-null NotificationResultType, and only
     * errors is read from it: a nullable list of non-null Mode.errorType entries.
     */
    public static final List selections =
          CollectionsKt.listOf(new CompiledField.Builder("active", new CompiledNotNullType(NotificationResultType.type)).arguments(CollectionsKt.listOf(new CompiledArgument[]{VariableArguments.withVariable("conversationId", new CompiledArgument.Builder(MutationFields.conversationIdArgument3)), VariableArguments.withVariable("tabActivity", new CompiledArgument.Builder(MutationFields.tabActivityArgument))})).selections(CollectionsKt.listOf(new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(Mode.errorType))).build())).build());
 }
