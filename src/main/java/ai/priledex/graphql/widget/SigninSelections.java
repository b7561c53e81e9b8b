/*
 * Holds the compiled shape of the "signin" field, which sends identifying and credential values
 * and reads back a token and a list of errors. The outer result object is non-null but its result
 * field may be null, so callers find the token two levels down and must check for null on the way.
 */
package ai.priledex.graphql.widget;

import ai.priledex.graphql.schema.MutationFields;
import ai.priledex.graphql.schema.SignInResultType;
import ai.priledex.graphql.schema.StringScalarType;
import ai.priledex.graphql.schema.TokenType;
import ai.priledex.graphql.schema.Position;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledGraphQL;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the "signin" mutation field.
public abstract class SigninSelections {
    /**
     * The six arguments are listed in character-code order, which puts authType before authorId,
     * and each takes the operation variable of the same name. result is a nullable TokenType whose
     * token is a non-null string. errors is a nullable list of non-null Position.errorType
     * entries.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder("signin", new CompiledNotNullType(SignInResultType.type)).arguments(CollectionsKt.listOf(new CompiledArgument[]{VariableArguments.withVariable("appId", new CompiledArgument.Builder(MutationFields.appIdArgument)), VariableArguments.withVariable("authToken", new CompiledArgument.Builder(MutationFields.authTokenArgument)), VariableArguments.withVariable("authType", new CompiledArgument.Builder(MutationFields.authTypeArgument)), VariableArguments.withVariable("authorId", new CompiledArgument.Builder(MutationFields.authorIdArgument)), VariableArguments.withVariable("instanceId", new CompiledArgument.Builder(MutationFields.instanceIdArgument2)), VariableArguments.withVariable("password", new CompiledArgument.Builder(MutationFields.passwordArgument))})).selections(CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("result", TokenType.type).selections(CollectionsKt.listOf(new CompiledField.Builder("token", new CompiledNotNullType(StringScalarType.type)).build())).build(), new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(Position.errorType))).build()})).build());
}
