/*
 * Builds the list of deep-link patterns this resolver reports to its base class: each entry pairs
 * a URL regular expression under "<scheme>://<domain>" with a fresh Intent carrying the
 * OPEN_APP_LINK action. The scheme and domain come from app string resources, and the paths come
 * partly from fixed strings and partly from path lists supplied by AppLinkPatterns. The list is
 * built once, in the constructor, and getLinks returns that same stored list. Entries appear in
 * the order they are added: home, category, search, product, seller, sorted listing, author, query
 * search, orders, account and single pages.
 */
package com.velvaren.syvazo.linking.applink;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import syvazo.AppLinkPattern;
import syvazo.AppLinkPatterns;
import syvazo.AppLinkStrings;
import syvazo.BaseAppLinkIntentResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class SyvaZoLinkIntentResolver extends BaseAppLinkIntentResolver {
    /**
     * Assigned once in the constructor and never replaced, so every getLinks call sees the same
     * patterns.
     */
    public final Iterable<AppLinkPattern> links;

    public SyvaZoLinkIntentResolver(Activity activity) {
        super(activity);
        // Runs after the base constructor, using the activity passed in to reach its application
        // resources.
        this.links = buildAppLinkPatterns(activity);
    }

    // Builds the URL regex patterns under "<scheme>://<domain>" that open the app
    public final List<AppLinkPattern> buildAppLinkPatterns(Activity activity) {
        // Strings are read through the application context's resources, not the activity's own.
        Resources resources = activity.getApplicationContext().getResources();
        String appSchema = resources.getString(AppLinkStrings.app_link_schema);
        String appDomain = resources.getString(AppLinkStrings.app_link_domain);
        StringBuilder sb = new StringBuilder();
        sb.append(appSchema);
        sb.append("://");
        sb.append(appDomain);
        // The base prefix, shaped "<scheme>://<domain>", that starts every pattern below.
        String homeAppLink = sb.toString();
        ArrayList<String> urlPaths = new ArrayList<String>();

        // The home entry is the bare prefix with a trailing slash and has no optional query group.
        urlPaths.add(homeAppLink + "/");

        Iterable<String> categoryPaths = AppLinkPatterns.getCategoryPaths();
        // collectionSizeOrDefault gives the collection's size when the Iterable is a Collection,
        // otherwise 10, and is used only to presize the list.
        Collection<String> categoryUrls = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(categoryPaths, 10));
        for (String path : categoryPaths) {
            // For a path p this yields "<prefix>/p(\?.*)?", matching the path alone or followed by
            // any query string; the same shape is used for search, product, author and account
            // paths.
            categoryUrls.add(String.format(Locale.getDefault(), "%s/%s(\\?.*)?", homeAppLink, path));
        }
        urlPaths.addAll(categoryUrls);

        Iterable<String> searchPaths = AppLinkPatterns.getSearchPaths();
        Collection<String> searchUrls = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(searchPaths, 10));
        for (String path : searchPaths) {
            searchUrls.add(String.format(Locale.getDefault(), "%s/%s(\\?.*)?", homeAppLink, path));
        }
        urlPaths.addAll(searchUrls);

        Iterable<String> productPaths = AppLinkPatterns.getProductPaths();
        Collection<String> productUrls = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(productPaths, 10));
        for (String path : productPaths) {
            productUrls.add(String.format(Locale.getDefault(), "%s/%s(\\?.*)?", homeAppLink, path));
        }
        urlPaths.addAll(productUrls);

        Iterable<String> sellerPaths = AppLinkPatterns.getSellerPaths();
        Collection<String> sellerUrls = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(sellerPaths, 10));
        for (String path : sellerPaths) {
            // Seller patterns allow any text, then a comma, before the seller path, e.g.
            // "<prefix>/anything,p" with an optional query.
            sellerUrls.add(String.format(Locale.getDefault(), "%s/.*,%s(\\?.*)?", homeAppLink, path));
        }
        urlPaths.addAll(sellerUrls);

        // After ",s" the only query accepted is exactly "?sort=scoreDesc", or none.
        urlPaths.add(String.format(Locale.getDefault(), "%s/.*,s(\\?sort=scoreDesc)?", homeAppLink));

        Iterable<String> authorPaths = AppLinkPatterns.getAuthorPaths();
        Collection<String> authorUrls = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(authorPaths, 10));
        for (String path : authorPaths) {
            authorUrls.add(String.format(Locale.getDefault(), "%s/%s(\\?.*)?", homeAppLink, path));
        }
        urlPaths.addAll(authorUrls);

        // Needs a non-empty q or author value without '&', then optionally qtype=basicForm and
        // ac=true in that order, each with an optional leading '&'; "$" anchors the end.
        urlPaths.add(String.format(Locale.getDefault(), "%s/szukaj/produkt\\?(q=[^&]+|author=[^&]+)(\\&?qtype=basicForm)?(\\&?ac=true)?$", homeAppLink));

        urlPaths.add(String.format(Locale.getDefault(), "%s/twoje-konto/zamowienia/zamowienie(\\?.*)?", homeAppLink));

        urlPaths.add(String.format(Locale.getDefault(), "%s/twoje-zamowienie(\\?.*)?", homeAppLink));

        // No optional query group is appended to this entry, nor to the two single pages that
        // follow.
        urlPaths.add(String.format(Locale.getDefault(), "%s/twoje-konto/listy", homeAppLink));

        Iterable<String> accountPaths = AppLinkPatterns.getAccountPaths();
        Collection<String> accountUrls = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(accountPaths, 10));
        for (String path : accountPaths) {
            accountUrls.add(String.format(Locale.getDefault(), "%s/%s(\\?.*)?", homeAppLink, path));
        }
        urlPaths.addAll(accountUrls);

        urlPaths.add(String.format(Locale.getDefault(), "%s/moje-premium/przedluz", homeAppLink));

        urlPaths.add(String.format(Locale.getDefault(), "%s/msco", homeAppLink));

        urlPaths.add(String.format(Locale.getDefault(), "%s/twoje-konto/niezrecenzowane(\\?.*)?", homeAppLink));

        urlPaths.add(String.format(Locale.getDefault(), "%s/twoje-konto/zamowienia/zamowienie/ocena(\\?.*)?", homeAppLink));

        urlPaths.add(String.format(Locale.getDefault(), "%s/twoje-konto/niezrecenzowane", homeAppLink));

        // Accepts any text after "/product/".
        urlPaths.add(String.format(Locale.getDefault(), "%s/product/.*", homeAppLink));

        ArrayList<AppLinkPattern> appLinkPatterns = new ArrayList<AppLinkPattern>(CollectionsKt.collectionSizeOrDefault(urlPaths, 10));
        for (String urlPattern : urlPaths) {
            // Every pattern gets its own Intent instance, all with the same action string.
            appLinkPatterns.add(new AppLinkPattern(new Intent("com.velvaren.syvazo.common.navigation.OPEN_APP_LINK"), urlPattern));
        }
        return appLinkPatterns;
    }

    @Override
    public Iterable<AppLinkPattern> getLinks() {
        return this.links;
    }
}
