/*
 * Builds an argument definition that holds only the given name, with no type or default value, and
 * returns a new instance on each call.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.CompiledArgumentDefinition;

public abstract class ArgumentDefinitionFactory {
  public static CompiledArgumentDefinition argumentNamed(String name) {
    CompiledArgumentDefinition build = new CompiledArgumentDefinition.Builder(name).build();
    return build;
  }
}
