/*
 * Holds the compiled shape of the "sendText" field, which sends text for a conversation. It reads
 * back the returned message through the shared ChatMessageSelections list.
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

// Compiled selection set of the "sendText" mutation field.
public abstract class SendTextSelections {
    /**
     * The text argument, from MutationFields.textArgument, and conversationId each take the
     * operation variable of the same name. The non-null MessageType result has the same __typename
     * and Message fragment selection as sendButton, sendFile and sendReferral.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder("sendText", new CompiledNotNullType(MessageType.type)).arguments(CollectionsKt.listOf(new CompiledArgument[]{VariableArguments.withVariable("conversationId", new CompiledArgument.Builder(MutationFields.conversationIdArgument10)), VariableArguments.withVariable("text", new CompiledArgument.Builder(MutationFields.textArgument))})).selections(CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.type)).build(), new CompiledFragment.Builder("Message", CollectionsKt.listOf("Message")).selections(ChatMessageSelections.selections).build()})).build());
}
