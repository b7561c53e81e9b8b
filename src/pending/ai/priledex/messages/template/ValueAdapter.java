package ai.priledex.messages.template;

import com.apollographql.apollo.api.Adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ValueAdapter implements Adapter {
    /**
     * Static final field, created once per class load.
     */
    public static final List fieldNames = CollectionsKt.e("value");

}
