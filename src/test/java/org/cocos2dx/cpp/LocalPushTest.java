/*
 * Checks, under Robolectric, that a broadcast to LocalPush posts a notification keyed by its
 * push_id, titled "Game" with the pushed text, whose tap intent starts AppActivity.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalPushTest
{
	@Test
	public void broadcastPostsNotificationThatOpensAppActivity() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		// Sends ids 7 and 8, giving two separate notifications to look up.
		for (int id = 7; id < 9; id++)
		{
			app.sendBroadcast(new Intent(app, LocalPush.class).putExtra("push_id", id).putExtra("push_message", "Hi"));
		}
		// Idling the main looper delivers the queued broadcasts before the notification manager is
		// queried.
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager nm = app.getSystemService(NotificationManager.class);
		Notification n = shadowOf(nm).getNotification(7);
		assertEquals("Game", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Hi", n.extras.getString(Notification.EXTRA_TEXT));
		n.contentIntent.send();
		shadowOf(nm).getNotification(8).contentIntent.send();
		// Only the next recorded activity start is checked.
		assertEquals(AppActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
