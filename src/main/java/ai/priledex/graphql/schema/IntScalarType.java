/*
 * Declares the Int scalar type and maps it to the class name kotlin.Int.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.CustomScalarType;

public abstract class IntScalarType {
  public static final CustomScalarType type = new CustomScalarType("Int", "kotlin.Int");
}
