/*
 * Holds the compiled shape of the "disableNotifications" field, which takes only a conversation id
 * and reads back errors.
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

// Compiled selection set of the "disableNotifications" mutation field.
public abstract class DisableNotificationsSelections {
    /**
     * The single argument is built inline with CompiledArgument.Builder, value and build, which
     * gives the same result as VariableArguments.withVariable. The non-null NotificationResultType
     * result exposes only errors, a nullable list of non-null Mode.errorType entries.
     */
    public static final List selections =
          CollectionsKt.listOf(new CompiledField.Builder("disableNotifications", new CompiledNotNullType(NotificationResultType.type)).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(MutationFields.conversationIdArgument2).value(new CompiledVariable("conversationId")).build())).selections(CollectionsKt.listOf(new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(Mode.errorType))).build())).build());
 }
