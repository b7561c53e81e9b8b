/*
 * Holds the filter, paging and sorting options that getPromotions turns into a promotion list
 * request. The public fields have defaults and can be set directly or through setters. fromJson
 * builds an instance from a JSON object, copying only members of the expected kind and dropping
 * unrecognised statuses, types and sort entries. Any failure while parsing yields a query with all
 * defaults.
 */
package com.ixlera.sdk.promotions.model.promotion;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlera.sdk.core.types.enums.ApiQuerySortingOrder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PromotionsApiQuery {

    /**
     * Null means no status filter; an empty list ends the same way, since joinStatuses turns it
     * into null.
     */
    @Nullable
    public List<PromotionStatus> statuses;
    @Nullable
    public List<PromotionType> types;
    /**
     * These defaults stay in effect unless a caller or fromJson overrides them.
     */
    public int limit = 100;
    public int page = 1;
    public boolean includeMeta = false;
    public boolean checkGlobalActivationLimits = true;
    public boolean includeVouchers = false;
    public boolean presentOnly = true;
    /**
     * Null means no sorting; insertion order is kept and carried into the sort list by
     * buildSortParameters.
     */
    public LinkedHashMap<PromotionSortingKey, ApiQuerySortingOrder> sortParameters;

    /**
     * Parses into a generic map first, so each member can be type-checked before use; a member
     * that is missing or of the wrong kind leaves its default untouched.
     */
    public static PromotionsApiQuery fromJson(String jsonString) {
        try {
            Gson gson = new Gson();
            PromotionsApiQuery promotionsApiQuery = new PromotionsApiQuery();
            Type mapType = new TypeToken<Map<String, Object>>() {}.getType();
            Map<String, Object> map = gson.fromJson(jsonString, mapType);
            // Gson reads untyped JSON numbers as Double, so the value is checked as Number and
            // truncated by intValue: 2.9 becomes 2.
            if (map.containsKey("limit") && map.get("limit") instanceof Number) {
                promotionsApiQuery.setLimit(((Number) map.get("limit")).intValue());
            }
            if (map.containsKey("page") && map.get("page") instanceof Number) {
                promotionsApiQuery.setPage(((Number) map.get("page")).intValue());
            }
            // Only JSON true or false passes the Boolean check; a string such as "true" is
            // ignored.
            if (map.containsKey("includeMeta") && map.get("includeMeta") instanceof Boolean) {
                promotionsApiQuery.setIncludeMeta((Boolean) map.get("includeMeta"));
            }
            if (map.containsKey("checkGlobalActivationLimits") && map.get("checkGlobalActivationLimits") instanceof Boolean) {
                promotionsApiQuery.setCheckGlobalActivationLimits((Boolean) map.get("checkGlobalActivationLimits"));
            }
            if (map.containsKey("includeVouchers") && map.get("includeVouchers") instanceof Boolean) {
                promotionsApiQuery.setIncludeVouchers((Boolean) map.get("includeVouchers"));
            }
            if (map.containsKey("presentOnly") && map.get("presentOnly") instanceof Boolean) {
                promotionsApiQuery.setPresentOnly((Boolean) map.get("presentOnly"));
            }
            // Non-string elements are dropped first; if none remain, statuses stays null.
            if (map.containsKey("statuses") && map.get("statuses") instanceof List) {
                List<?> list = (List<?>) map.get("statuses");
                List<String> statusesString = new ArrayList<>();
                for (Object o : list) {
                    if (o instanceof String) {
                        statusesString.add((String) o);
                    }
                }
                if (!statusesString.isEmpty()) {
                    List<PromotionStatus> statuses = new ArrayList<>();
                    for (String status : statusesString) {
                        PromotionStatus promotionStatus = PromotionStatus.getByPromotionStatus(status);
                        // A lookup result of UNKNOWN is kept only when the input was exactly that
                        // constant's name, so unrecognised strings are skipped; if every string is
                        // skipped, an empty list is still set.
                        if ((promotionStatus == PromotionStatus.UNKNOWN) && !status.equals(PromotionStatus.UNKNOWN.name())) {
                            continue;
                        }
                        statuses.add(promotionStatus);
                    }
                    promotionsApiQuery.setStatuses(statuses);
                }
            }
            // Types go through the same two-step filtering as statuses.
            if (map.containsKey("types") && map.get("types") instanceof List) {
                List<?> list = (List<?>) map.get("types");
                List<String> typesString = new ArrayList<>();
                for (Object o : list) {
                    if (o instanceof String) {
                        typesString.add((String) o);
                    }
                }
                if (!typesString.isEmpty()) {
                    List<PromotionType> types = new ArrayList<>();
                    for (String type : typesString) {
                        PromotionType promotionType = PromotionType.getByPromotionType(type);
                        if ((promotionType == PromotionType.UNKNOWN) && !type.equals(PromotionType.UNKNOWN.name())) {
                            continue;
                        }
                        types.add(promotionType);
                    }
                    promotionsApiQuery.setTypes(types);
                }
            }
            if (map.containsKey("sortParameters") && map.get("sortParameters") instanceof Map<?, ?>) {
                Map<?, ?> inputMap = (Map<?, ?>) map.get("sortParameters");
                if (!inputMap.isEmpty()) {
                    LinkedHashMap<PromotionSortingKey, ApiQuerySortingOrder> sortParameters = new LinkedHashMap<>();
                    for (Map.Entry<?, ?> entry : inputMap.entrySet()) {
                        // Keys are looked up as given while orders are lower-cased first; a
                        // non-string or null order throws here, and the catch then returns a
                        // default query.
                        PromotionSortingKey key = PromotionSortingKey.getByPromotionSortingKey((String) entry.getKey());
                        ApiQuerySortingOrder value = ApiQuerySortingOrder.getBySortingOrder(((String) entry.getValue()).toLowerCase());
                        // Entries with an unrecognised key or order are dropped; if none survive,
                        // sortParameters stays null.
                        if (key != null && value != null) {
                            sortParameters.put(key, value);
                        }
                    }
                    if (!sortParameters.isEmpty()) {
                        promotionsApiQuery.setSortParameters(sortParameters);
                    }
                }
            }
            return promotionsApiQuery;
        } catch (Exception e) {
            e.printStackTrace();
            return new PromotionsApiQuery();
        }
    }

    public void setCheckGlobalActivationLimits(boolean checkGlobalActivationLimits) {
        this.checkGlobalActivationLimits = checkGlobalActivationLimits;
    }

    public void setIncludeMeta(boolean includeMeta) {
        this.includeMeta = includeMeta;
    }

    public void setIncludeVouchers(boolean includeVouchers) {
        this.includeVouchers = includeVouchers;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPresentOnly(boolean presentOnly) {
        this.presentOnly = presentOnly;
    }

    /**
     * Stores the caller's map itself, so later changes to that map change this query too.
     */
    public void setSortParameters(LinkedHashMap<PromotionSortingKey, ApiQuerySortingOrder> sortParameters) {
        this.sortParameters = sortParameters;
    }

    public void setStatuses(@Nullable List<PromotionStatus> statuses) {
        this.statuses = statuses;
    }

    public void setTypes(@Nullable List<PromotionType> types) {
        this.types = types;
    }

}
