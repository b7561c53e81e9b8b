/*
 * Builds, once when the class initializes, the compiled selection tree for a single widgetConfig
 * root field. That field selects two non-null leaves, status and whitelabel.
 */
package ai.priledex.graphql.widget;

import ai.priledex.graphql.schema.BooleanScalarType;
import ai.priledex.graphql.schema.WidgetConfigType;
import ai.priledex.graphql.schema.Status2;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledGraphQL;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WidgetConfigQuery {
  public static final List rootFields;
  static {
    // Both leaf types are wrapped in CompiledNotNullType, so a null status or whitelabel counts as
    // a non-null violation.
    CompiledField[] fields = new CompiledField[]{
      new CompiledField.Builder("status", new CompiledNotNullType(Status2.type)).build(),
      new CompiledField.Builder("whitelabel", new CompiledNotNullType(BooleanScalarType.type)).build()};

    // listOf keeps the array order, so status comes before whitelabel.
    List fieldList = CollectionsKt.listOf(fields);

    // The root field is nullable because WidgetConfigType is not wrapped in CompiledNotNullType.
    List rootList = CollectionsKt.listOf(new CompiledField.Builder("widgetConfig", WidgetConfigType.type).selections(fieldList).build());

    rootFields = rootList;

  }
}
