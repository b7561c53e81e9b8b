/*
 * Builds and launches Android intents for deep links and web URLs, plus two small URL string
 * helpers. Both open methods build the intent first and start it only if the package manager
 * resolves an activity, so an unhandled link is silently ignored.
 */
package com.ixlera.sdk.core.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

public class SystemUtils {

	private static void startActivityIfResolvable(Intent intent, Context context) {
		ComponentName componentName = intent.resolveActivity(context.getPackageManager());

		if (componentName != null) {
			context.startActivity(intent);
		}
	}

	public static Intent createDeepLinkIntent(String deepLink, String packageName) {
		Intent intent;
		// A value containing a scheme separator becomes a VIEW intent on that URI; anything else
		// is used as an intent action string.
		if (deepLink.contains("://")) {
			Uri uri = Uri.parse(deepLink);
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(uri);
		} else {
			intent = new Intent(deepLink);
		}
		// Restricting to the package keeps the link inside that app, and NEW_TASK lets a
		// non-Activity context start it.
		intent.setPackage(packageName);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	public static Intent createOpenUrlIntent(@NonNull String url) {
		Uri uri;
		if (!url.startsWith("http")) {
			url = "https://" + url;
		}
		uri = Uri.parse(url);

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(uri);
		return intent;
	}

	public static void openDeepLink(Context context, String url) {
		startActivityIfResolvable(createDeepLinkIntent(url, context.getPackageName()), context);
	}

	public static void openURL(Context context, @NonNull String url) {
		Intent intent;
		try {
			intent = createOpenUrlIntent(url);
		} catch (NullPointerException e) {
			e.printStackTrace();
			return;
		}

		startActivityIfResolvable(intent, context);
	}

	public static String cutUrl(String url) {
		return url.substring(url.indexOf(":") + 3, url.lastIndexOf("/"));
	}

	public static Boolean isValidUrl(@NonNull String url) {
		return url.startsWith("http://") || url.startsWith("https://");
	}
}
