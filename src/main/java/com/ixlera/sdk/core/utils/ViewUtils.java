/*
 * Static view helpers: one image loader uses Picasso to fill a plain ImageView, and another uses
 * Fresco to fill a SimpleDraweeView with a progress bar. Alongside them are density conversions, a
 * hex alpha inserter for color strings and a blocking bitmap fetch. A null view or URL makes
 * either loader do nothing.
 */
package com.ixlera.sdk.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.squareup.picasso.Picasso;
import com.ixlera.sdk.LoggerConfigurator;

import java.io.IOException;
import java.net.URL;

public class ViewUtils {

	public static void loadImage(ImageView imageView, String url) {
		if (imageView != null && url != null) {
			Picasso.get()
					.load(url)
					.into(imageView);
		}
	}

	public static void loadImage(String url, SimpleDraweeView imageView, final ProgressBar progressBar) {
		if (url != null && imageView != null) {

			// The progress bar is hidden only once the final image is set; on failure the message
			// is logged and the bar stays visible.
			ControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
				@Override
				public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
					progressBar.setVisibility(View.GONE);
				}

				@Override
				public void onFailure(String id, Throwable throwable) {
					LoggerConfigurator.log(throwable.getMessage());
				}
			};

			DraweeController controller = Fresco.newDraweeControllerBuilder()
					.setControllerListener(listener)
					.setUri(url)
					.build();
			imageView.setController(controller);
		}
	}

	public static float px2dp(float px, Context context) {
		// densityDpi / 160 is the px-per-dp scale, e.g. 480 dpi gives 3, so 30 px is 10 dp.
		return px / (context.getResources().getDisplayMetrics().densityDpi / 160.0F);
	}

	public static float dp2px(float dp, Context context) {
		return dp * (context.getResources().getDisplayMetrics().densityDpi / 160.0F);
	}

	public static String addAlpha(String color, float alpha) {
		// alpha is expected in 0..1; 0.5 rounds to 128, hex "80", and a single digit such as 5 is
		// padded to "05".
		String hex = Long.toHexString(Math.round(alpha * 255));
		hex = hex.length() == 1 ? "0" + hex : hex;
		// Inserts the alpha after '#', turning "#RRGGBB" into "#AARRGGBB"; a color without '#'
		// comes back unchanged.
		color = color.replace("#", "#" + hex);
		return color;
	}

	public static Bitmap getBitmap(Context context, String url) throws IOException, IllegalStateException {
		Bitmap bitmap = null;
		if (context != null && url != null) {
			url = url.trim();
			// Building a URL throws MalformedURLException, an IOException, for bad input;
			// Picasso's get() loads synchronously and must not run on the main thread.
			URL bitmapUrl = new URL(url);
			bitmap = Picasso.get()
					.load(bitmapUrl.toString())
					.get();
		}
		return bitmap;
	}
}
