package ai.priledex.graphql.widget;

import ai.priledex.obfs.query.ChatMessageSelections;
import ai.priledex.graphql.schema.MessageType2;
import ai.priledex.graphql.schema.StringScalarType;
import ai.priledex.graphql.schema.SubscriptionFields;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the "newMessage" subscription field.
public abstract class NewMessageSelections {
    /**
     * This is the subscription counterpart of the send mutations, with the same __typename plus
     * Message fragment, so every pushed message is read through ChatMessageSelections.selections.
     * The single conversationId argument is built inline, equivalent to withVariable.
     */
    public static final List selections = CollectionsKt.e(new CompiledField.Builder("newMessage", CompiledGraphQL.b(MessageType2.type)).b(CollectionsKt.e(new CompiledArgument.Builder(SubscriptionFields.conversationIdArgument).b(new CompiledVariable("conversationId")).a())).d(CollectionsKt.q(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringScalarType.type)).c(), new CompiledFragment.Builder("Message", CollectionsKt.e("Message")).b(ChatMessageSelections.selections).a()})).c());
}
