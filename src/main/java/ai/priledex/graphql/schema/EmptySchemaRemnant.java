/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package ai.priledex.graphql.schema;

public final class EmptySchemaRemnant {
}
