/*
 * Holds the compiled shape of the "metadata" field, which sends a conversation id together with
 * profile values and custom parameters. It reads back the result's type name and errors.
 */
package ai.priledex.graphql.widget;

import ai.priledex.graphql.schema.Level;
import ai.priledex.graphql.schema.MutationFields;
import ai.priledex.graphql.schema.StringScalarType;
import ai.priledex.graphql.schema.UserMetadataResultType;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledGraphQL;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the "metadata" mutation field.
public abstract class MetadataSelections {
    /**
     * All ten arguments are bound one-to-one to operation variables of the same name and appear in
     * alphabetical order, from conversationId to timeZone. Any added argument needs both its
     * MutationFields definition and a matching withVariable entry in this array. The non-null
     * UserMetadataResultType result selects __typename and errors, a nullable list of non-null
     * Level.errorType entries.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder("metadata", new CompiledNotNullType(UserMetadataResultType.type)).arguments(CollectionsKt.listOf(new CompiledArgument[]{VariableArguments.withVariable("conversationId", new CompiledArgument.Builder(MutationFields.conversationIdArgument5)), VariableArguments.withVariable("customParams", new CompiledArgument.Builder(MutationFields.customParamsArgument)), VariableArguments.withVariable("email", new CompiledArgument.Builder(MutationFields.emailArgument)), VariableArguments.withVariable("firstName", new CompiledArgument.Builder(MutationFields.firstNameArgument)), VariableArguments.withVariable("imageFileId", new CompiledArgument.Builder(MutationFields.imageFileIdArgument)), VariableArguments.withVariable("lastName", new CompiledArgument.Builder(MutationFields.lastNameArgument)), VariableArguments.withVariable("locale", new CompiledArgument.Builder(MutationFields.localeArgument)), VariableArguments.withVariable("name", new CompiledArgument.Builder(MutationFields.nameArgument)), VariableArguments.withVariable("phoneNumber", new CompiledArgument.Builder(MutationFields.phoneNumberArgument)), VariableArguments.withVariable("timeZone", new CompiledArgument.Builder(MutationFields.timeZoneArgument))})).selections(CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.type)).build(), new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(Level.errorType))).build()})).build());
}
