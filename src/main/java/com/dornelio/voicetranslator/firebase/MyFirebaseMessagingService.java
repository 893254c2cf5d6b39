/*
 * Receives Firebase Cloud Messaging pushes, logs their sender and payloads, and reads the message,
 * image and AnotherActivity values from the data map. It sets the launcher icon as the large image
 * and initializes FastSave before deciding whether to post a notification. sendNotification builds
 * that notification: a channel on Android 8 and later, a one-shot pending intent that opens
 * HomeActivity with the AnotherActivity value as an extra, and a random id. getBitmapfromUrl
 * separately downloads and decodes an image from a URL.
 */
package com.dornelio.voicetranslator.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dornelio.voicetranslator.R;
import com.dornelio.voicetranslator.activity.HomeActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMessageService";


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }


        // Each of these lookups is null when the sender left that key out of the data map.
        String message =remoteMessage.getData().get("message");
        String link = remoteMessage.getData().get("image");
        String AnotherActivity =remoteMessage.getData().get("AnotherActivity");

            // The large icon is always the launcher image decoded from resources, and it is stored
            // in the bitmap field.
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        // Any exception thrown by FastSave or by building the notification is caught and logged
        // here, so it does not escape onMessageReceived.
        try {
        FastSave.init(getApplicationContext());
            FastSave.getInstance().getBoolean("REMOVE_ADS");

            // Showing notifications is switched off.
            if (false) {
                sendNotification(message, bitmap, AnotherActivity);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            Log.e("Notification:","App Crash!");

        }


    }


    /**
     * Instance state shared across calls: bitmap holds the last decoded large icon, and id holds
     * the channel id, which sendNotification sets only on Android 8 and later.
     */
    Bitmap bitmap;
    String id;

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody, Bitmap image, String click_action) {

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        // Channels exist only from Android 8 (API 26). Creating a channel with an id that already
        // exists does not add a second one, so this block can run on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            id = "id_product";
            CharSequence name = "Product";
            String description = "Notifications regarding our products";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);

            notificationManager.createNotificationChannel(mChannel);
            notificationBuilder.setChannelId(id);
        }

        Intent intent = new Intent(this, HomeActivity.class);
        // If HomeActivity is already in the task, CLEAR_TOP closes the activities above it rather
        // than leaving them stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("AnotherActivity", click_action);

        // FLAG_ONE_SHOT lets this pending intent be sent only once, on the first tap.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int smallIcon = getNotificationIcon();
        notificationBuilder.setLargeIcon(image);/*Notification icon image*/
        notificationBuilder.setSmallIcon(smallIcon);
        notificationBuilder.setContentTitle(getApplication().getResources().getString(R.string.app_name));
        notificationBuilder.setContentText(messageBody);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // getRandomInteger(1000, 0) gives an id from 0 to 999. Posting with the id of a
        // notification still showing replaces that notification.
        notificationManager.notify(getRandomInteger(1000, 0) /* ID of notification */, notificationBuilder.build());
    }

    public int getRandomInteger(int maximum, int minimum) {
        // Math.random returns a value in [0, 1), so the result runs from minimum to maximum minus
        // one. For (1000, 0) and a draw of 0.4567, the product 456.7 truncates to 456.
        return ((int) (Math.random() * (maximum - minimum))) + minimum;
    }

    private int getNotificationIcon() {
        int notificationIcon;
        // From Android 5.0 (API 21), the status bar draws small icons as white silhouettes, so
        // newer versions get a dedicated status icon and older ones get the launcher icon.
        final boolean whiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        if (whiteIcon) {
            notificationIcon = R.drawable.eu_consent_ic_stat_notify;
        } else {
            notificationIcon = R.mipmap.ic_launcher;
        }
        return notificationIcon;
    }
    //The method will return Bitmap from an Image URL
    public Bitmap getBitmapfromUrl(String imageUrl) {
        // Performs blocking network I/O on the calling thread. Android throws when this runs on
        // the main thread, and the catch below turns that, a bad URL, a failed connection or any
        // other error into a null return. BitmapFactory.decodeStream also returns null when the
        // data is not a decodable image.
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
