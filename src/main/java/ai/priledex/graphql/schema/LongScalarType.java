/*
 * Declares the Long scalar type and maps it to the class name kotlin.Any.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.CustomScalarType;

public abstract class LongScalarType {
  public static final CustomScalarType type = new CustomScalarType("Long", "kotlin.Any");
}
