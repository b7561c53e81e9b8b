/*
 * Holds the compiled shape of the "delivered" field, which takes a conversation id and a time and
 * returns one string.
 */
package ai.priledex.graphql.widget;

import ai.priledex.graphql.schema.MutationFields;
import ai.priledex.graphql.schema.StringScalarType;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledGraphQL;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the "delivered" mutation field.
public abstract class DeliveredSelections {
    /**
     * conversationId uses MutationFields.conversationIdArgument7 and time uses
     * MutationFields.timeArgument, and both are bound by name to operation variables. The result
     * is a non-null string scalar, so no child fields are listed.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder("delivered", new CompiledNotNullType(StringScalarType.type)).arguments(CollectionsKt.listOf(new CompiledArgument[]{VariableArguments.withVariable("conversationId", new CompiledArgument.Builder(MutationFields.conversationIdArgument7)), VariableArguments.withVariable("time", new CompiledArgument.Builder(MutationFields.timeArgument))})).build());
}
