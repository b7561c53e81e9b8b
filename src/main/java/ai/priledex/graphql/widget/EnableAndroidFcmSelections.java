/*
 * Holds the compiled shape of the "enableAndroidViaFcmNotifications" field, which sends a
 * conversation id and a device token and reads back only errors.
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

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the "enableAndroidViaFcmNotifications" mutation field.
public abstract class EnableAndroidFcmSelections {
    /**
     * The operation variable named deviceToken is bound to the argument definition
     * MutationFields.deviceIdArgument. Callers must therefore supply a variable named deviceToken,
     * not one named after that constant. errors is a nullable list of non-null Mode.errorType
     * entries under a non-null NotificationResultType.
     */
    public static final List selections =
          CollectionsKt.listOf(new CompiledField.Builder("enableAndroidViaFcmNotifications", new CompiledNotNullType(NotificationResultType.type)).arguments(CollectionsKt.listOf(new CompiledArgument[]{VariableArguments.withVariable("conversationId", new CompiledArgument.Builder(MutationFields.conversationIdArgument)), VariableArguments.withVariable("deviceToken", new CompiledArgument.Builder(MutationFields.deviceIdArgument))})).selections(CollectionsKt.listOf(new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(Mode.errorType))).build())).build());
 }
