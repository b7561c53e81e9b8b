package com.ixlera.sdk.content.widgets.dataModel;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * One recommended item: its item id and its attributes as the backend sends them.
 */
public class Recommendation {
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("attributes")
    private HashMap<String, Object> attributes;

    public String getItemId() {
        return itemId;
    }

    public HashMap<String, Object> getAttributes() {
        return attributes;
    }
}
