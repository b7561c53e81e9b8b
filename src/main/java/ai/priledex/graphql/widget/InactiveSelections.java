/*
 * Holds the compiled shape of the "inactive" field, which passes one conversation id and reads
 * back only errors.
 */
package ai.priledex.graphql.widget;

import ai.priledex.graphql.schema.Mode;
import ai.priledex.graphql.schema.MutationFields;
import ai.priledex.graphql.schema.NotificationResultType;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the "inactive" mutation field.
public abstract class InactiveSelections {
    /**
     * Built like the "active" field without tabActivity. conversationId is bound inline to its
     * operation variable, and the non-null NotificationResultType result selects errors, a
     * nullable list of non-null Mode.errorType entries.
     */
    public static final List selections =
          CollectionsKt.listOf(new CompiledField.Builder("inactive", new CompiledNotNullType(NotificationResultType.type)).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(MutationFields.conversationIdArgument4).value(new CompiledVariable("conversationId")).build())).selections(CollectionsKt.listOf(new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(Mode.errorType))).build())).build());
 }
