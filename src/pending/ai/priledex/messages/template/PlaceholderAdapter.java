package ai.priledex.messages.template;

import com.apollographql.apollo.api.Adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PlaceholderAdapter implements Adapter {
    /**
     * One shared static field, built when the class loads.
     */
    public static final List fieldNames = CollectionsKt.e("placeholder");
}
