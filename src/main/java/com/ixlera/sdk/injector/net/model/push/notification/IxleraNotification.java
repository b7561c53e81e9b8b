/*
 * Turns a JSON push payload into a posted Android notification. createNotification parses the
 * payload with Gson, and showNotification fills a NotificationCompat.Builder with title, body or
 * image, priority, sound, tap action, buttons and a dismiss intent before postNotification
 * registers the channels and posts it. Tap and button targets are PendingIntents whose extras
 * carry the campaign, the action type and item, and the additional data map. On Android 12 and
 * later these are activity stacks ending in a receiver class, and on earlier versions they are
 * broadcasts. Views, non-views, image-load failures and post errors are reported through Tracker
 * as CustomEvents.
 */
package com.ixlera.sdk.injector.net.model.push.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.NotificationResources;
import com.ixlera.sdk.PushClickNotifier;
import com.ixlera.sdk.R;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.utils.SystemUtils;
import com.ixlera.sdk.core.utils.ViewUtils;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.model.CustomEvent;
import com.ixlera.sdk.injector.IxleraPushKeys;
import com.ixlera.sdk.injector.net.model.Action;
import com.ixlera.sdk.injector.net.model.ActionType;
import com.ixlera.sdk.injector.net.model.Campaign;
import com.ixlera.sdk.injector.net.model.push.model.notification.NotificationButton;
import com.ixlera.sdk.injector.net.model.push.model.notification.Priority;
import com.ixlera.sdk.injector.receiver.ActionButtonClickReceiver;
import com.ixlera.sdk.injector.receiver.NotificationActionButtonClickReceiver;
import com.ixlera.sdk.injector.receiver.NotificationClickReceiver;
import com.ixlera.sdk.injector.receiver.NotificationDismissReceiver;
import com.ixlera.sdk.injector.receiver.NotificationOpenedReceiver;
import com.ixlera.sdk.injector.ui.handler.InjectorActionHandler;

import java.io.IOException;
import java.net.MalformedURLException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p> Ixlera Notification class
 */
public class IxleraNotification {

    /**
     * Target of the last intent in the activity stack built for a notification tap on Android 12
     * and later, so it sits on top of the action intent.
     */
    private static final Class<?> openedReceiverClass = NotificationOpenedReceiver.class;
    /**
     * Target of the last intent in the activity stack built for an action button on Android 12 and
     * later.
     */
    private static final Class<?> actionButtonReceiverClass = NotificationActionButtonClickReceiver.class;
    /**
     * Read by Gson from the "campaign" key and may stay null when the key is missing. Every use
     * below checks for null before reading the variant id or title.
     */
    @SerializedName("campaign")
    private Campaign campaign;
    /**
     * Read from the "notification" key. createNotification posts nothing when this is null.
     */
    @SerializedName("notification")
    private ComplexNotification notification;
    /**
     * The buttons.
     */
    @SerializedName("buttons")
    private List<NotificationButton> buttons;

    /**
     * Builds the notification for one parsed payload and posts it under the given id. The channel
     * is chosen before any other setting, and the image branch takes over the body text when an
     * icon url exists. If posting throws IllegalArgumentException, the error is tracked and the
     * whole notification is rebuilt once by showNotificationWithIds, with the same icon, color and
     * id.
     */
    private static void showNotification(Campaign campaign, @NonNull ComplexNotification notification, List<NotificationButton> buttons, Map<String, String> additionalData, Context context, String channelId, String channel_name, String higChannelId, String high_channel_name, Integer notificationId) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
        int icon = NotificationResources.getSmallIconResId();
        Resources resources = Ixlera.getApplicationContext().getResources();
        int color = NotificationResources.getColorResId();

        // Resolves the color resource id into an ARGB value, because setColor takes a color and
        // not a resource id.
        int argb = ResourcesCompat.getColor(resources, color, null);
        // Selects the channel id on the builder from the priority and returns both channel
        // objects. They are only registered with the system later, in postNotification.
        IxleraNotificationChannels ixleraNotificationChannels = createChannels(notificationBuilder, notification.getPriority(),channelId,channel_name,higChannelId,high_channel_name);
        notificationBuilder
                .setSmallIcon(icon)
                .setColor(argb);

        if (notification.hasTitle()) {
            notificationBuilder.setContentTitle(notification.getTitle());
        }

        // With an icon url, applyImage sets the content text and style itself, including its own
        // fallback when the image can't be used. The body is used only in the else branch when no
        // icon is present.
        if (notification.hasIcon()) {
            applyImage(notificationBuilder, notification.getIcon(), notification.getBody(), notification.getTitle(), context, campaign);
        } else {
            if (notification.hasBody()) {
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(notification.getBody()));
                notificationBuilder.setContentText(notification.getBody());
            }
        }
        if (notification.hasPriority()) {
            applyPriority(notificationBuilder, notification.getPriority());
        }
        if (notification.hasSound()) {
            applySound(notificationBuilder, notification.getSound(), context, ixleraNotificationChannels);
        }
        if (notification.hasAction()) {
            applyAction(notificationBuilder, notification.getAction(), context, additionalData, campaign);
        }

        if (buttons != null && !buttons.isEmpty()) {
            applyButtons(notificationBuilder, buttons, context, additionalData, campaign, notificationId);
        }
        // The dismiss intent uses the campaign's variant id as its request code, so it is attached
        // only when a campaign exists.
        if (campaign != null) {
            notificationBuilder.setDeleteIntent(createDismissIntent(Ixlera.getApplicationContext(), campaign, additionalData));
        }
        notificationBuilder.setAutoCancel(true);
        try {
            // Posting can throw IllegalArgumentException, which is caught here. The retry path
            // builds the notification without the custom image views.
            postNotification(campaign, notificationBuilder, context, notification.getPriority(), ixleraNotificationChannels, additionalData, notificationId);
        } catch (IllegalArgumentException illegalArgumentException) {
            String exceptionMessage = illegalArgumentException.toString();
            trackException(exceptionMessage, campaign);
            showNotificationWithIds(campaign, notification, buttons, additionalData, context, icon, argb, channelId, channel_name, higChannelId, high_channel_name, notificationId);

        }
    }

    /**
     * Builds the expanded layout, scaling the image to the full screen width in pixels. For
     * example, on a 1080 px wide screen a 500x250 image becomes 1080x540.
     */
    private static RemoteViews createExpandedView(Context context, Bitmap targetBitmap, String body, String title) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        Bitmap resizedBitmap = scaleBitmap(targetBitmap, width);
        RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.ixlera_custom_expanded_notification);
        expandedView.setImageViewBitmap(R.id.expanded_image, resizedBitmap);
        expandedView.setTextViewText(R.id.notification_body, body);
        expandedView.setTextViewText(R.id.notification_title, title);
        return expandedView;
    }

    @Nullable
    private static PendingIntent createActionActivityIntent(@NonNull Action action, Context context, Map<String, String> additionalData, Campaign campaign) {
        ActionType actionType = action.getType();
        String actionItem = action.getItem();

        // Copies the map into a HashMap so it can be stored as a Serializable extra.
        HashMap<String, String> data = new HashMap<>(additionalData);
        Intent injectorIntent = new Intent(context, openedReceiverClass);

        Bundle extras = new Bundle();
        extras.putSerializable("campaign", campaign);
        extras.putSerializable("data", data);
        extras.putSerializable("actionType", actionType);
        extras.putString("actionItem", actionItem);
        boolean injectorListenerAvailable = InjectorActionHandler.isInjectorListenerAvailable();
        extras.putBoolean("injectorCallbacksRegistered", injectorListenerAvailable);

        injectorIntent.putExtras(extras);

        Intent actionIntent;
        // When an injector listener is registered, the tap only opens the app and the listener
        // handles the action. Otherwise the action itself is performed by the first intent.
        if (InjectorActionHandler.isInjectorListenerAvailable()) {
            actionIntent = createLaunchIntent(data);
        } else {
            actionIntent = createActionIntentWithLaunch(actionType, actionItem, data);
        }

        Intent[] intents = new Intent[]{
                actionIntent,
                injectorIntent
        };

        int pendingIntentId = campaign != null ? campaign.getVariantId() : 0;
        PendingIntent pendingIntent = PendingIntent.getActivities(context, pendingIntentId, intents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    @Nullable
    private static PendingIntent createActionBroadcastIntent(@NonNull Action action, Context context, Map<String, String> additionalData, Campaign campaign) {
        ActionType actionType = action.getType();
        String actionItem = action.getItem();

        Intent intent = new Intent(context, NotificationClickReceiver.class);
        Bundle extras = new Bundle();
        extras.putSerializable("campaign", campaign);
        intent.putExtras(extras);
        intent.putExtra("actionType", actionType);
        intent.putExtra("actionItem", actionItem);
        boolean injectorListenerAvailable = InjectorActionHandler.isInjectorListenerAvailable();
        intent.putExtra("injectorCallbacksRegistered", injectorListenerAvailable);
        intent.putExtra("data", new HashMap<>(additionalData));

        int pendingIntentId = campaign != null ? campaign.getVariantId() : 0;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, pendingIntentId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * Button target on Android 12 and later. It builds a two-intent activity stack like the tap
     * target and also adds the button title, its item and the notification id. The request code is
     * random so each button gets its own PendingIntent. A shared code with FLAG_UPDATE_CURRENT
     * would overwrite the extras of the other buttons, because extras don't make intents distinct.
     */
    private static PendingIntent createButtonActivityIntent(@NonNull NotificationButton button, Context context, Map<String, String> additionalData, Campaign campaign, Integer notificationId) {
        ActionType actionType = button.getAction().getType();
        String actionItem = button.getAction().getItem();

        HashMap<String, String> data = new HashMap<>(additionalData);
        Intent injectorIntent = new Intent(context, actionButtonReceiverClass);

        Bundle extras = new Bundle();
        extras.putSerializable("campaign", campaign);
        extras.putString("actionButtonTitle", button.getText());
        extras.putSerializable("data", data);
        extras.putSerializable("actionType", actionType);
        extras.putString("actionButtonItem", actionItem);
        extras.putInt("notificationId", notificationId);
        boolean injectorListenerAvailable = InjectorActionHandler.isInjectorListenerAvailable();
        extras.putBoolean("injectorCallbacksRegistered", injectorListenerAvailable);

        injectorIntent.putExtras(extras);
        Intent buttonIntent;

        if (InjectorActionHandler.isInjectorListenerAvailable()) {
            buttonIntent = createLaunchIntentWithExtras(data);
        } else {
            buttonIntent = createActionIntent(actionType, actionItem, data);
        }

        Intent[] intents = new Intent[]{
                buttonIntent,
                injectorIntent
        };

        int requestCode = new SecureRandom().nextInt(Integer.MAX_VALUE);
        PendingIntent pendingIntent = PendingIntent.getActivities(context, requestCode, intents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    /**
     * Returns the app's launch intent with every non-Ixlera key of additionalData, plus the issuer
     * key, copied as String extras. Clearing the package lets the intent resolve by its component
     * alone. NEW_TASK with RESET_TASK_IF_NEEDED starts or brings forward the app's task.
     */
    private static Intent createLaunchIntent(Map<String, String> additionalData) {
        Context context = Ixlera.getApplicationContext();
        Intent intentLaunch = context.getPackageManager().
                getLaunchIntentForPackage(context.getPackageName());
        intentLaunch.setPackage(null);
        intentLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        if (additionalData != null) {
            for (String key : additionalData.keySet()) {
                // This branch is empty on purpose. Ixlera keys are not copied into extras,
                // except the issuer key, and every other key is passed through as a String extra.
                if (!IxleraPushKeys.ISSUER.getKey().equals(key) && IxleraPushKeys.isIxleraKey(key)) {
                } else {
                    String value = additionalData.get(key);
                    intentLaunch.putExtra(key, value);
                }
            }
        }

        return intentLaunch;
    }

    /**
     * Fallback build used after a failed post. It is the same sequence as showNotification, but it
     * skips applyImage, so a body always becomes plain BigTextStyle text. No try block wraps this
     * post, so a second IllegalArgumentException reaches the caller.
     */
    private static void showNotificationWithIds(Campaign campaign, @NonNull ComplexNotification notification, List<NotificationButton> buttons, Map<String, String> additionalData, Context context, int icon, int argb, String channelId, String channel_name, String higChannelId, String high_channel_name, Integer notificationId) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);

        IxleraNotificationChannels ixleraNotificationChannels = createChannels(notificationBuilder, notification.getPriority(),channelId,channel_name,higChannelId,high_channel_name);
        notificationBuilder
                .setSmallIcon(icon)
                .setColor(argb);

        if (notification.hasTitle()) {
            notificationBuilder.setContentTitle(notification.getTitle());
        }

        if (notification.hasBody()) {
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(notification.getBody()));
            notificationBuilder.setContentText(notification.getBody());
        }
        if (notification.hasPriority()) {
            applyPriority(notificationBuilder, notification.getPriority());
        }
        if (notification.hasSound()) {
            applySound(notificationBuilder, notification.getSound(), context, ixleraNotificationChannels);
        }
        if (notification.hasAction()) {
            applyAction(notificationBuilder, notification.getAction(), context, additionalData, campaign);
        }

        if (buttons != null && !buttons.isEmpty()) {
            applyButtons(notificationBuilder, buttons, context, additionalData, campaign, notificationId);
        }
        if (campaign != null) {
            notificationBuilder.setDeleteIntent(createDismissIntent(Ixlera.getApplicationContext(), campaign, additionalData));
        }
        notificationBuilder.setAutoCancel(true);
        postNotification(campaign, notificationBuilder, context, notification.getPriority(), ixleraNotificationChannels, additionalData, notificationId);
    }

    /**
     * Maps an action to its intent: DEEP_LINK and OPEN_URL need a non-null item, and OPEN_IN_APP
     * uses the app launch intent. Any other type, or a null item, leaves a bare Intent that
     * carries only the copied data extras. A null additionalData is tolerated here.
     */
    private static Intent createActionIntentWithLaunch(ActionType actionType, String actionItem, Map<String, String> additionalData) {
        Intent intent = new Intent();
        if (ActionType.DEEP_LINK == actionType && actionItem != null) {
            String appPackageName = Ixlera.getApplicationContext().getPackageName();
            intent = SystemUtils.createDeepLinkIntent(actionItem, appPackageName);
        } else if (ActionType.OPEN_URL == actionType && actionItem != null) {
            intent = SystemUtils.createOpenUrlIntent(actionItem);
        } else if (ActionType.OPEN_IN_APP == actionType) {
            Context context = Ixlera.getApplicationContext();
            intent = context.getPackageManager().
                    getLaunchIntentForPackage(context.getPackageName());
            intent.setPackage(null);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }

        if (additionalData != null) {
            for (String key : additionalData.keySet()) {
                // Same filter as in createLaunchIntent: Ixlera keys are dropped unless the key is
                // the issuer key.
                if (!IxleraPushKeys.ISSUER.getKey().equals(key) && IxleraPushKeys.isIxleraKey(key)) {
                } else {
                    String value = additionalData.get(key);
                    intent.putExtra(key, value);
                }
            }
        }

        return intent;
    }

    private Campaign getCampaign() {
        return campaign;
    }

    /**
     * Button target before Android 12. It broadcasts to ActionButtonClickReceiver with a random
     * request code. FLAG_CANCEL_CURRENT replaces any PendingIntent matching it, so each button
     * gets a fresh one. The data map is attached both as the "data" extra and as separate String
     * extras for each key that passes the filter.
     */
    private static PendingIntent createButtonBroadcastIntent(@NonNull NotificationButton button, Context context, Map<String, String> additionalData, Campaign campaign, Integer notificationId) {
        ActionType actionType = button.getAction().getType();
        String actionItem = button.getAction().getItem();

        Intent intent = new Intent(context, ActionButtonClickReceiver.class);

        // Campaign and notificationId go into this bundle, and putExtras merges them into the
        // intent after the direct extras.
        Bundle extras = new Bundle();
        extras.putSerializable("campaign", campaign);

        intent.putExtra("actionType", actionType);
        intent.putExtra("actionButtonItem", actionItem);
        intent.putExtra("actionButtonTitle", button.getText());
        boolean injectorListenerAvailable = InjectorActionHandler.isInjectorListenerAvailable();
        intent.putExtra("injectorCallbacksRegistered", injectorListenerAvailable);
        extras.putInt("notificationId", notificationId);
        intent.putExtras(extras);
        intent.putExtra("data", new HashMap<>(additionalData));

        // Unlike createActionIntentWithLaunch, this loop has no null check, so additionalData must
        // be non-null here.
        for (String key : additionalData.keySet()) {
            if (!IxleraPushKeys.ISSUER.getKey().equals(key) && IxleraPushKeys.isIxleraKey(key)) {
            } else {
                String value = additionalData.get(key);
                intent.putExtra(key, value);
            }
        }

        int requestCode = new SecureRandom().nextInt(Integer.MAX_VALUE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    private static void applyPriority(NotificationCompat.Builder builder, @NonNull Priority priority) {
        builder.setPriority(priority.getPriorityValue());
    }

    private static void applySound(NotificationCompat.Builder builder, @NonNull String sound, Context context, @Nullable IxleraNotificationChannels ixleraNotificationChannels) {
        if (ixleraNotificationChannels != null) {
            Uri defaultSound = "default".equals(sound) ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : createRawResourceUri(sound, context);

            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            ixleraNotificationChannels.getDefaultNotificationChanel().setSound(defaultSound, attributes);
            ixleraNotificationChannels.getHighPriorityNotificationChannel().setSound(defaultSound, attributes);

        } else {
            // The builder path looks up the raw resource id by name and builds a URI from the
            // numeric id. Lookup or parse errors are printed and the notification goes on without
            // a sound.
            try {
                if ("default".equals(sound)) {
                    Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    if (uri != null) {
                        builder.setSound(uri);
                    }
                } else {
                    int reference = context.getResources()
                            .getIdentifier(sound, "raw", context.getPackageName());
                    builder.setSound(createResourceUri(reference, context));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private List<NotificationButton> getButtons() {
        return buttons;
    }

    /**
     * Creates a default-importance channel and a high-importance channel from the given ids and
     * names. Priority UNKNOWN and NORMAL use the default channel, and every other priority uses
     * the high one. The channels are returned unregistered so that applySound can still change
     * them.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static IxleraNotificationChannels createChannels(NotificationCompat.Builder builder, @NonNull Priority priority, String channelId, String channel_name, String higChannelId, String high_channel_name) {

        int defaultImportance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel defaultNotificationChanel = new NotificationChannel(channelId, channel_name, defaultImportance);

        int highImportance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel highPriorityNotificationChannel = new NotificationChannel(higChannelId, high_channel_name, highImportance);

        IxleraNotificationChannels ixleraNotificationChannels = new IxleraNotificationChannels(defaultNotificationChanel, highPriorityNotificationChannel);

        String channel = priority == Priority.UNKNOWN || priority == Priority.NORMAL ? channelId : higChannelId;

        builder.setChannelId(channel);
        return ixleraNotificationChannels;
    }

    /**
     * Sets the body as content text first, so every failure path still has text. With a body, it
     * shows custom collapsed and expanded views inside the decorated system frame. Without a body,
     * it uses BigPictureStyle with the image as large icon and a 1x1 transparent bitmap as the
     * expanded large icon, so only the big picture shows when expanded.
     */
    private static void applyImage(NotificationCompat.Builder builder, @NonNull String url, String body, String title, Context context, Campaign campaign) {
        try {
            builder.setContentText(body);
            Bitmap bitmap = ViewUtils.getBitmap(context, url);

            if (body != null) {
                builder.setCustomContentView(createCollapsedView(context, bitmap, body, title));
                builder.setCustomBigContentView(createExpandedView(context, bitmap, body, title));
                builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            } else {
                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
                builder.setLargeIcon(bitmap);
                builder.setStyle(style);
            }
        } catch (IllegalStateException | MalformedURLException e) {
            e.printStackTrace();
            builder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(body));
            builder.setContentText(body);
        } catch (Resources.NotFoundException | IOException | IllegalArgumentException e) {
            e.printStackTrace();
            trackImageTimeout(e, campaign);
            builder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(body));
            builder.setContentText(body);
        }
    }

    /**
     * The collapsed thumbnail is 60 dp wide converted to pixels. For example, density 3 gives 180
     * px, so a 400x200 image becomes 180x90.
     */
    private static RemoteViews createCollapsedView(Context context, Bitmap targetBitmap, String body, String title) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (60 * density);
        Bitmap resizedBitmap = scaleBitmap(targetBitmap, size);
        RemoteViews collapsedView = new RemoteViews(context.getPackageName(), R.layout.ixlera_custom_collapsed_notification_layout);
        collapsedView.setImageViewBitmap(R.id.big_large_image, resizedBitmap);
        collapsedView.setTextViewText(R.id.notification_body, body);
        collapsedView.setTextViewText(R.id.notification_title, title);
        return collapsedView;
    }

    /**
     * Scales to the given width and keeps the aspect ratio. The float cast keeps the height from
     * truncating before the division, so 250 * 1080 / 500 gives 540.
     */
    private static Bitmap scaleBitmap(Bitmap targetBitmap, int size) {
        int originalWidth = targetBitmap.getWidth();
        int targetHeight = (int) ((float) targetBitmap.getHeight() * size / originalWidth);
        return Bitmap.createScaledBitmap(targetBitmap, size, targetHeight, true);
    }

    /**
     * Sets the tap target only when a PendingIntent was produced.
     */
    private static void applyAction(NotificationCompat.Builder builder, @NonNull Action action, Context context, Map<String, String> additionalData, Campaign campaign) {
        PendingIntent pendingIntent = createActionPendingIntent(action, context, additionalData, campaign);
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
    }

    private static void applyButtons(NotificationCompat.Builder builder,
                                     List<NotificationButton> buttons, Context context, Map<String, String> additionalData, Campaign campaign, Integer notificationId) {
        // Buttons without text or without an action are skipped. Icon 0 adds the button with no
        // icon.
        for (NotificationButton button : buttons) {
            if (button.getText() != null && button.getAction() != null) {
                PendingIntent pendingIntent = createButtonPendingIntent(button, context, additionalData, campaign, notificationId);
                if (pendingIntent != null) {
                    builder.addAction(0, button.getText(), pendingIntent);
                    builder.setAutoCancel(true);
                }
            }
        }
    }

    @Nullable
    private static PendingIntent createActionPendingIntent(@NonNull Action action, Context context, Map<String, String> additionalData, Campaign campaign) {
        // From Android 12 (S), an activity can't be started from a receiver or service after a
        // notification tap. So the tap opens the activities directly, while earlier versions go
        // through a broadcast receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return createActionActivityIntent(action, context, additionalData, campaign);
        } else {
            return createActionBroadcastIntent(action, context, additionalData, campaign);
        }
    }

    private static PendingIntent createButtonPendingIntent(@NonNull NotificationButton button, Context context, Map<String, String> additionalData, Campaign campaign, Integer notificationId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return createButtonActivityIntent(button, context, additionalData, campaign, notificationId);
        } else {
            return createButtonBroadcastIntent(button, context, additionalData, campaign, notificationId);
        }
    }

    /**
     * Used for buttons when no injector listener is registered. Only DEEP_LINK and OPEN_URL with a
     * non-null item get a target. Any other type, OPEN_IN_APP included, leaves a bare Intent
     * carrying only the data extras. additionalData must be non-null.
     */
    private static Intent createActionIntent(ActionType actionType, String actionItem, Map<String, String> additionalData) {
        Intent intent = new Intent();

        if (ActionType.DEEP_LINK == actionType && actionItem != null) {
            String appPackageName = Ixlera.getApplicationContext().getPackageName();
            intent = SystemUtils.createDeepLinkIntent(actionItem, appPackageName);
        } else if (ActionType.OPEN_URL == actionType && actionItem != null) {
            intent = SystemUtils.createOpenUrlIntent(actionItem);
        }

        for (String key : additionalData.keySet()) {
            if (!IxleraPushKeys.ISSUER.getKey().equals(key) && IxleraPushKeys.isIxleraKey(key)) {
            } else {
                String value = additionalData.get(key);
                intent.putExtra(key, value);
            }
        }

        return intent;
    }

    /**
     * Same launch intent and filtering as createLaunchIntent, but without the null check on
     * additionalData.
     */
    private static Intent createLaunchIntentWithExtras(Map<String, String> additionalData) {
        Intent intent = new Intent();
        Context context = Ixlera.getApplicationContext();
        Intent intentLaunch = context.getPackageManager().
                getLaunchIntentForPackage(context.getPackageName());
        intentLaunch.setPackage(null);
        intentLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        for (String key : additionalData.keySet()) {
            if (!IxleraPushKeys.ISSUER.getKey().equals(key) && IxleraPushKeys.isIxleraKey(key)) {
            } else {
                String value = additionalData.get(key);
                intentLaunch.putExtra(key, value);
            }
        }

        return intentLaunch;
    }

    /**
     * Broadcast to NotificationDismissReceiver carrying campaign and data, keyed by the variant
     * id. campaign must be non-null. Notifications from the same variant share this PendingIntent,
     * and FLAG_UPDATE_CURRENT gives it the latest extras.
     */
    private static PendingIntent createDismissIntent(Context context, Campaign campaign, Map<String, String> additionalData) {
        HashMap<String, String> data = new HashMap<>(additionalData);
        Intent intent = new Intent(context, NotificationDismissReceiver.class);
        Bundle extras = new Bundle();
        extras.putSerializable("campaign", campaign);
        extras.putSerializable("data", data);
        intent.putExtras(extras);
        PendingIntent dismissIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                campaign.getVariantId(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return dismissIntent;
    }

    /**
     * Posts only when the user has notifications enabled for the app. Otherwise it tracks a
     * not-viewed event and shows nothing.
     */
    private static void postNotification(Campaign campaign, NotificationCompat.Builder notificationBuilder, Context context, Priority priority, IxleraNotificationChannels ixleraNotificationChannels, Map<String, String> additionalData, Integer notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager.areNotificationsEnabled()) {
            List<NotificationChannel> notificationChannels = new ArrayList<>();

            if (ixleraNotificationChannels != null) {
                notificationChannels.add(ixleraNotificationChannels.getDefaultNotificationChanel());
                notificationChannels.add(ixleraNotificationChannels.getHighPriorityNotificationChannel());
                // Channels have to be registered before notify, or the notification has no
                // existing channel to go to on Android 8 and later.
                notificationManager.createNotificationChannels(notificationChannels);
                notificationBuilder.setChannelId(ixleraNotificationChannels.getCurrentChannel(priority).getId());
            }

            // The view is tracked just before notify, so it is recorded even if notify itself
            // fails afterwards.
            trackNotificationEvent(campaign, CampaignKey.VIEW, additionalData);

            notificationManager.notify(notificationId, notificationBuilder.build());
        } else {
            trackNotViewed(campaign);
        }
    }

    /**
     * Returns a random id from 0 to Integer.MAX_VALUE - 1. The same id is used for notify and is
     * passed to the button intents.
     */
    private static int generateNotificationId() {
        SecureRandom random = new SecureRandom();
        return random.nextInt(Integer.MAX_VALUE);
    }

    /**
     * Does nothing without a campaign title. The click notifier always receives CampaignKey.VIEW,
     * while the Tracker event is named by eventAction.
     */
    private static void trackNotificationEvent(Campaign campaign, String eventAction, Map<String, String> additionalData) {
        if (campaign == null || campaign.getTitle() == null) return;
        HashMap<String, String> data = new HashMap<>(additionalData);
        PushClickNotifier.getInstance().notifyPushClick(CampaignKey.VIEW, campaign, data);
        Tracker.send(new CustomEvent(eventAction, campaign.getTitle(), campaign.buildParams()));
    }

    /**
     * Records that the notification wasn't shown, with the reason fixed as missing system
     * permission.
     */
    private static void trackNotViewed(Campaign campaign) {
        if (campaign == null || campaign.getTitle() == null) return;
        Tracker.send(new CustomEvent(CampaignKey.NOT_VIEW, campaign.getTitle(), campaign.createBuilder()
                .add("reason", "No system permission")
                .build()));
    }

    private static Uri createResourceUri(int icon, Context context) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + context.getPackageName() + "/" + icon);
    }

    /**
     * Builds an android.resource URI addressed by resource type and name instead of by id.
     */
    private static Uri createRawResourceUri(String resourceName, Context context) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + context.getPackageName() + "/raw/" + resourceName);
    }

    /**
     * Sends the exception text as the event label. Without a campaign, the event has no
     * parameters.
     */
    private static void trackException(String exceptionMessage, Campaign campaign) {
        Tracker.send(new CustomEvent("client.pushException", exceptionMessage, campaign != null ? campaign.buildParams() : null));
    }

    /**
     * Both the event name and the label are the image-timeout key. The exception text is added to
     * the campaign parameters when a campaign exists.
     */
    private static void trackImageTimeout(Exception e, Campaign campaign) {
        Tracker.send(new CustomEvent(CampaignKey.IMAGE_TIMEOUT, CampaignKey.IMAGE_TIMEOUT, campaign != null ? campaign.createBuilder()
                .add("exception", e.toString())
                .build() : null));
    }

    private ComplexNotification getNotification() {
        return notification;
    }

    /**
     * Entry point: parses the payload JSON and shows the result on the given channel ids and
     * names. The notification id is generated once here and shared by notify and every button
     * intent. A parse failure is printed and, like a missing notification object, ends the call
     * without posting anything.
     */
    public static void createNotification(@NonNull String value, Map<String, String> additionalData, Gson gson, Context context, String channelId, String channel_name, String higchannelId, String high_channel_name) {
        Integer notificationId = generateNotificationId();
        IxleraNotification ixleraNotification = null;

        try {
            ixleraNotification = gson.fromJson(value, IxleraNotification.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ixleraNotification == null || ixleraNotification.getNotification() == null) {
            return;
        }

        showNotification(ixleraNotification.getCampaign(), ixleraNotification.getNotification(), ixleraNotification.getButtons(), additionalData, context, channelId, channel_name, higchannelId, high_channel_name, notificationId);
    }

    /**
     * Event names sent to Tracker for push lifecycle events.
     */
    public interface CampaignKey {
        String VIEW = "push.view";
        String NOT_VIEW = "push.notView";
        String IMAGE_TIMEOUT = "push.imageTimeout";
        String IMAGE_URL_ERROR = "push.imageUrlError";
    }
}
