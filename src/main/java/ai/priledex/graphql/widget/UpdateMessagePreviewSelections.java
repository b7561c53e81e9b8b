/*
 * Holds the compiled shape of the "updateMessagePreview" field, which sends preview text for a
 * conversation and returns one string.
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

// Compiled selection set of the "updateMessagePreview" mutation field.
public abstract class UpdateMessagePreviewSelections {
    /**
     * conversationId, through conversationIdArgument9, and previewText are bound to operation
     * variables of the same name through VariableArguments.withVariable. The non-null string
     * scalar result selects no child fields.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder("updateMessagePreview", new CompiledNotNullType(StringScalarType.type)).arguments(CollectionsKt.listOf(new CompiledArgument[]{VariableArguments.withVariable("conversationId", new CompiledArgument.Builder(MutationFields.conversationIdArgument9)), VariableArguments.withVariable("previewText", new CompiledArgument.Builder(MutationFields.previewTextArgument))})).build());
  }
