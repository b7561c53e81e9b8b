package ai.priledex.graphql.widget;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledVariable;

/**
 * Used by most selection lists in this package. The lists with a single argument inline the same
 * chain instead.
 */
public abstract class VariableArguments {
    // Binds the argument to the operation variable of the given name and builds it.
    public static CompiledArgument withVariable(final String variable, CompiledArgument.Builder builder) {
        return builder.value(new CompiledVariable(variable)).build();
    }
}
