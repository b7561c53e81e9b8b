/*
 * Holds the compiled shape of the "sendFile" field, which sends a file id for a conversation. It
 * reads back the returned message through the shared ChatMessageSelections list.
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

// Compiled selection set of the "sendFile" mutation field.
public abstract class SendFileSelections {
    /**
     * conversationId and fileId take operation variables of the same name. The result tree,
     * __typename plus the Message fragment over ChatMessageSelections, is the same as in the other
     * send fields. A change to the message fields read therefore belongs in ChatMessageSelections,
     * not here.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder("sendFile", new CompiledNotNullType(MessageType.type)).arguments(CollectionsKt.listOf(new CompiledArgument[]{VariableArguments.withVariable("conversationId", new CompiledArgument.Builder(MutationFields.conversationIdArgument13)), VariableArguments.withVariable("fileId", new CompiledArgument.Builder(MutationFields.fileIdArgument))})).selections(CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.type)).build(), new CompiledFragment.Builder("Message", CollectionsKt.listOf("Message")).selections(ChatMessageSelections.selections).build()})).build());
}
