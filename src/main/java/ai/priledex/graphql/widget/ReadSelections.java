/*
 * Holds the compiled shape of the "read" field, which sends a conversation id and a time and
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

// Compiled selection set of the "read" mutation field.
public abstract class ReadSelections {
    /**
     * Same shape as the "delivered" field but uses conversationIdArgument8 and timeArgument2. Both
     * are bound to operation variables of the same name, and the non-null string scalar result has
     * no sub-selections.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder("read", new CompiledNotNullType(StringScalarType.type)).arguments(CollectionsKt.listOf(new CompiledArgument[]{VariableArguments.withVariable("conversationId", new CompiledArgument.Builder(MutationFields.conversationIdArgument8)), VariableArguments.withVariable("time", new CompiledArgument.Builder(MutationFields.timeArgument2))})).build());
}
