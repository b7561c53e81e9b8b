/*
 * Holds the compiled shape of the "sendReferral" field, which sends a referral id for a
 * conversation. It reads back the returned message through the shared ChatMessageSelections list.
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

// Compiled selection set of the "sendReferral" mutation field.
public abstract class SendReferralSelections {
    /**
     * conversationId and referralId are bound by name to operation variables. __typename is
     * selected alongside the fragment whose type condition and possible types are both Message, so
     * the fragment's fields can be matched against the concrete type returned.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder("sendReferral", new CompiledNotNullType(MessageType.type)).arguments(CollectionsKt.listOf(new CompiledArgument[]{VariableArguments.withVariable("conversationId", new CompiledArgument.Builder(MutationFields.conversationIdArgument12)), VariableArguments.withVariable("referralId", new CompiledArgument.Builder(MutationFields.referralIdArgument))})).selections(CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.type)).build(), new CompiledFragment.Builder("Message", CollectionsKt.listOf("Message")).selections(ChatMessageSelections.selections).build()})).build());
}
