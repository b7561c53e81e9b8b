/*
 * Declares the Float scalar type and maps it to the class name kotlin.Double.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.CustomScalarType;

public abstract class FloatScalarType {
  public static final CustomScalarType type = new CustomScalarType("Float", "kotlin.Double");
}
