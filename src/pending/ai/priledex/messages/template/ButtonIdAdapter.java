package ai.priledex.messages.template;

import com.apollographql.apollo.api.Adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ButtonIdAdapter implements Adapter {
    /**
     * Static field, built once when the class loads.
     */
    public static final List fieldNames = CollectionsKt.e("buttonId");

}
