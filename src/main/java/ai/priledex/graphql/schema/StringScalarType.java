/*
 * Declares the String scalar type and maps it to the class name kotlin.String.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.CustomScalarType;

public abstract class StringScalarType {
  public static final CustomScalarType type = new CustomScalarType("String", "kotlin.String");
}
