/*
 * Holds the compiled shape of the paged "messages" field. The arguments pick a conversation and a
 * page window, and the result tree runs from the pagination object through its edges down to each
 * message node. Each node is read through the shared ChatMessageSelections list, which the other
 * message-returning fields in this package also use, so changing that list changes what all of
 * them read.
 */
package ai.priledex.graphql.widget;

import ai.priledex.obfs.query.ChatMessageSelections;
import ai.priledex.graphql.schema.EdgeType;
import ai.priledex.graphql.schema.MessageType;
import ai.priledex.obfs.schema.PageInfoType;
import ai.priledex.graphql.schema.PaginationType;
import ai.priledex.graphql.schema.QueryFields;
import ai.priledex.graphql.schema.StringScalarType;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the paged "messages" query field.
public abstract class MessagesSelections {
    /**
     * entriesPerPage and offset are bound to operation variables just as conversationId is, so the
     * caller sets page size and position. next is a nullable PageInfoType, and edges is a non-null
     * list of non-null EdgeType. Each node selects __typename so that the fragment's Message type
     * condition can be checked against it.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder("messages", new CompiledNotNullType(PaginationType.type)).arguments(CollectionsKt.listOf(new CompiledArgument[]{VariableArguments.withVariable("conversationId", new CompiledArgument.Builder(QueryFields.conversationIdArgument)), VariableArguments.withVariable("entriesPerPage", new CompiledArgument.Builder(QueryFields.entriesPerPageArgument)), VariableArguments.withVariable("offset", new CompiledArgument.Builder(QueryFields.offsetArgument))})).selections(CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("next", PageInfoType.type).build(), new CompiledField.Builder("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(EdgeType.type)))).selections(CollectionsKt.listOf(new CompiledField.Builder("node", new CompiledNotNullType(MessageType.type)).selections(CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.type)).build(), new CompiledFragment.Builder("Message", CollectionsKt.listOf("Message")).selections(ChatMessageSelections.selections).build()})).build())).build()})).build());
 }
