/*
 * Turns a broadcast carrying a push id and message into a notification that opens AppActivity when
 * tapped. On API 16 and later, onReceive reads both extras, builds a one-shot PendingIntent keyed
 * by the id, and posts under that same id.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.wellatia.kagedragon.R;

@SuppressLint("NewApi")
public class LocalPush extends BroadcastReceiver
{
	NotificationManager nm;
    @Override
    public void onReceive(Context context, Intent intent)
    {
       if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
       {
	       // A missing push_id falls back to 0, so such broadcasts share one notification slot and
	       // request code.
	       int push_id = intent.getIntExtra("push_id", 0);
	       CharSequence push_message = intent.getStringExtra("push_message");
	
	       NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
	       Intent notificationIntent = new Intent(context, AppActivity.class);
	       notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	       // Using the id as request code keeps PendingIntents for different ids distinct;
	       // FLAG_ONE_SHOT lets each be sent only once.
	       PendingIntent contentIntent = PendingIntent.getActivity(context, push_id, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
	
	       Notification.Builder mBuilder =
	           new Notification.Builder(context)
	           .setSmallIcon(R.drawable.ic_small)
	           .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon))
	           .setContentTitle(context.getResources().getString(R.string.app_name))
	           .setContentText(push_message)
	           .setContentIntent(contentIntent).setAutoCancel(true);
	
	       // Posting again with an id still shown replaces that notification instead of adding
	       // another.
	       nm.notify(push_id, mBuilder.build());
	       Log.e("push", "LocalPush message:" + push_message);
       }
    }
}
