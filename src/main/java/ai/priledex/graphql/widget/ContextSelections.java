/*
 * Holds the compiled shape of the "context" field, which returns one string and selects nothing
 * beneath it.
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

// Compiled selection set of the "context" query field.
public abstract class ContextSelections {
    /**
     * The argument definitions come from MutationFields. contextId and conversationId are each
     * bound to the operation variable of the same name. The result is a non-null string scalar, so
     * it needs no sub-selections.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder("context", new CompiledNotNullType(StringScalarType.type)).arguments(CollectionsKt.listOf(new CompiledArgument[]{VariableArguments.withVariable("contextId", new CompiledArgument.Builder(MutationFields.contextIdArgument)), VariableArguments.withVariable("conversationId", new CompiledArgument.Builder(MutationFields.conversationIdArgument6))})).build());
}
