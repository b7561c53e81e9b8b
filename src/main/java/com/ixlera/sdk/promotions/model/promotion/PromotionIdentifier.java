/*
 * Pairs an activation key with a value that names one promotion, the unit used by the batch
 * activation and deactivation calls. The key is held as text, either given directly or taken from
 * a PromotionActivationKey, and getKey converts it back to the enum. fromJson builds a list of
 * identifiers from a JSON array of objects with "key" and "value" members.
 */
package com.ixlera.sdk.promotions.model.promotion;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PromotionIdentifier {

    /**
     * Gson uses these names for the two fields, the same member names that fromJson looks for.
     */
    @SerializedName("key")
    private final String key;
    @SerializedName("value")
    private final String value;

    public PromotionIdentifier(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Stores the enum's getKey() text, not the constant itself, so both constructors leave the
     * same kind of field.
     */
    public PromotionIdentifier(PromotionActivationKey key, String value) {
        this.key = key.getKey();
        this.value = value;
    }

    /**
     * Parses the input as a list of string maps and skips any object lacking either member, so
     * [{"key":"k","value":"v"},{"key":"k"}] yields one identifier. Any exception, including one
     * from malformed JSON or from input that parses to nothing, is printed and an empty list is
     * returned.
     */
    public static List<PromotionIdentifier> fromJson(String jsonString) {
        try {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<Map<String, String>>>() {}.getType();
            List<Map<String, String>> list = gson.fromJson(jsonString, listType);
            List<PromotionIdentifier> promotionIdentifiers = new ArrayList<>();
            for (Map<String, String> map : list) {
                if (map.containsKey("key") && map.containsKey("value")) {
                    promotionIdentifiers.add(new PromotionIdentifier(map.get("key"), map.get("value")));
                }
            }
            return promotionIdentifiers;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public PromotionActivationKey getKey() {
        // Upper-cases the stored text and looks the constant up by name, so "uuid" maps to UUID;
        // text matching no constant makes valueOf throw IllegalArgumentException, and a null key
        // throws NullPointerException.
        return PromotionActivationKey.valueOf(this.key.toUpperCase());
    }

    public String getValue() {
        return this.value;
    }

}
