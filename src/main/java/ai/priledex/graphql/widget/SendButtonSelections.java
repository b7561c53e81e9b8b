/*
 * Holds the compiled shape of the "sendButton" field, which sends a button id for a conversation.
 * It reads back the returned message through the shared ChatMessageSelections list.
 */
package ai.priledex.graphql.widget;

import ai.priledex.obfs.query.ChatMessageSelections;
import ai.priledex.graphql.schema.MessageType;
import ai.priledex.graphql.schema.MutationFields;
import ai.priledex.graphql.schema.StringScalarType;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the "sendButton" mutation field.
public abstract class SendButtonSelections {
    /**
     * buttonId and conversationId are bound to operation variables of the same name through
     * VariableArguments.withVariable. The non-null MessageType result selects __typename so the
     * Message-only fragment can be applied when the returned type name is Message.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder("sendButton", new CompiledNotNullType(MessageType.type)).arguments(CollectionsKt.listOf(new CompiledArgument[]{VariableArguments.withVariable("buttonId", new CompiledArgument.Builder(MutationFields.buttonIdArgument)), VariableArguments.withVariable("conversationId", new CompiledArgument.Builder(MutationFields.conversationIdArgument11))})).selections(CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.type)).build(), new CompiledFragment.Builder("Message", CollectionsKt.listOf("Message")).selections(ChatMessageSelections.selections).build()})).build());
}
