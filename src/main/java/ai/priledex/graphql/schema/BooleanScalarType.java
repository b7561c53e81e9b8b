/*
 * Declares the Boolean scalar type and maps it to the class name kotlin.Boolean.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.CustomScalarType;

public abstract class BooleanScalarType {
  public static final CustomScalarType type = new CustomScalarType("Boolean", "kotlin.Boolean");
}
