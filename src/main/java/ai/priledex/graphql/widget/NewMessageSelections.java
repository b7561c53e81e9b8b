/*
 * Holds the compiled shape of the "newMessage" field, which takes a conversation id and yields one
 * message read through the shared ChatMessageSelections list.
 */
package ai.priledex.graphql.widget;

import ai.priledex.obfs.query.ChatMessageSelections;
import ai.priledex.graphql.schema.MessageType;
import ai.priledex.graphql.schema.StringScalarType;
import ai.priledex.graphql.schema.SubscriptionFields;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the "newMessage" subscription field.
public abstract class NewMessageSelections {
    /**
     * The conversationId argument definition comes from SubscriptionFields rather than
     * MutationFields and is bound inline to its operation variable. The non-null MessageType
     * result selects __typename beside a fragment whose type condition and only possible type are
     * both Message. The fragment's fields therefore apply when the returned type name is Message.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder("newMessage", new CompiledNotNullType(MessageType.type)).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(SubscriptionFields.conversationIdArgument).value(new CompiledVariable("conversationId")).build())).selections(CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.type)).build(), new CompiledFragment.Builder("Message", CollectionsKt.listOf("Message")).selections(ChatMessageSelections.selections).build()})).build());
}
