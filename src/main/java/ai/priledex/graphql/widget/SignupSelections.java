/*
 * Holds the compiled shape of the "signup" field, which sends an instance id and reads back a user
 * id and a password.
 */
package ai.priledex.graphql.widget;

import ai.priledex.graphql.schema.AuthenticatedUserType;
import ai.priledex.graphql.schema.MutationFields;
import ai.priledex.graphql.schema.StringScalarType;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the "signup" mutation field.
public abstract class SignupSelections {
    /**
     * Unlike every other field in this package, AuthenticatedUserType is not wrapped in
     * CompiledNotNullType, so the result may be null. When a result is present, userId and
     * password are both non-null strings.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder("signup", AuthenticatedUserType.type).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(MutationFields.instanceIdArgument).value(new CompiledVariable("instanceId")).build())).selections(CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("userId", new CompiledNotNullType(StringScalarType.type)).build(), new CompiledField.Builder("password", new CompiledNotNullType(StringScalarType.type)).build()})).build());
}
