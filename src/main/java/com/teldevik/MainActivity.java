/*
 * On creation, sets up five high-importance notification channels through SmartPush: door bell,
 * door knock and three tones. Each channel sits in its own group with a matching id, and each has
 * its own sound resource name. Every block keeps the same order: create the group, build a channel
 * that names that group, then create the channel.
 */
package com.teldevik;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Bundle;

import com.pritanor.android.smartechpush.SmartPush;
import com.pritanor.android.smartechpush.notification.channel.SMTNotificationChannel;

import java.lang.ref.WeakReference;

public final class MainActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each SmartPush lookup gets a new WeakReference, so the call is handed only a weak
        // reference to this activity. The group is created before the channel built next, which
        // refers to it by id.
        SmartPush.Companion.getInstance(new WeakReference<>(this)).createNotificationChannelGroup("CH_ID_DOOR_BELL", "CH_NM_DOOR_BELL");
        // The channel's id and name repeat the group's, with IMPORTANCE_HIGH; the sound is given
        // as the bare name door_bell.
        SMTNotificationChannel.Builder builder = new SMTNotificationChannel.Builder("CH_ID_DOOR_BELL", "CH_NM_DOOR_BELL", NotificationManager.IMPORTANCE_HIGH);
        builder.setChannelDescription("Push notification channel");
        builder.setChannelGroupId("CH_ID_DOOR_BELL");
        builder.setNotificationSound("door_bell");
        SmartPush.Companion.getInstance(new WeakReference<>(this)).createNotificationChannel(builder.build());
        SmartPush.Companion.getInstance(new WeakReference<>(this)).createNotificationChannelGroup("CH_ID_DOOR_KNOCK", "CH_NM_DOOR_KNOCK");
        // Same pattern for the door knock channel, with the sound name door_knock.
        SMTNotificationChannel.Builder builder2 = new SMTNotificationChannel.Builder("CH_ID_DOOR_KNOCK", "CH_NM_DOOR_KNOCK", NotificationManager.IMPORTANCE_HIGH);
        builder2.setChannelDescription("Push notification channel");
        builder2.setChannelGroupId("CH_ID_DOOR_KNOCK");
        builder2.setNotificationSound("door_knock");
        SmartPush.Companion.getInstance(new WeakReference<>(this)).createNotificationChannel(builder2.build());
        SmartPush.Companion.getInstance(new WeakReference<>(this)).createNotificationChannelGroup("CH_ID_5_ID_TONE_1s", "CH_NM_5_ID_TONE_1s");
        // Same pattern again, with the sound name id_tone_1s.
        SMTNotificationChannel.Builder builder3 = new SMTNotificationChannel.Builder("CH_ID_5_ID_TONE_1s", "CH_NM_5_ID_TONE_1s", NotificationManager.IMPORTANCE_HIGH);
        builder3.setChannelDescription("Push notification channel");
        builder3.setChannelGroupId("CH_ID_5_ID_TONE_1s");
        builder3.setNotificationSound("id_tone_1s");
        SmartPush.Companion.getInstance(new WeakReference<>(this)).createNotificationChannel(builder3.build());
        SmartPush.Companion.getInstance(new WeakReference<>(this)).createNotificationChannelGroup("CH_ID_2s_TONE", "CH_NM_2s_TONE");
        // The two-second tone channel uses the sound name tone_2s.
        SMTNotificationChannel.Builder builder4 = new SMTNotificationChannel.Builder("CH_ID_2s_TONE", "CH_NM_2s_TONE", NotificationManager.IMPORTANCE_HIGH);
        builder4.setChannelDescription("Push notification channel");
        builder4.setChannelGroupId("CH_ID_2s_TONE");
        builder4.setNotificationSound("tone_2s");
        SmartPush.Companion.getInstance(new WeakReference<>(this)).createNotificationChannel(builder4.build());
        SmartPush.Companion.getInstance(new WeakReference<>(this)).createNotificationChannelGroup("CH_ID_5_ID_TONE_3s", "CH_NM_5_ID_TONE_3s");
        // The last channel uses the sound name id_tone_3s; each id string must match between the
        // group call, the builder and setChannelGroupId.
        SMTNotificationChannel.Builder builder5 = new SMTNotificationChannel.Builder("CH_ID_5_ID_TONE_3s", "CH_NM_5_ID_TONE_3s", NotificationManager.IMPORTANCE_HIGH);
        builder5.setChannelDescription("Push notification channel");
        builder5.setChannelGroupId("CH_ID_5_ID_TONE_3s");
        builder5.setNotificationSound("id_tone_3s");
        SmartPush.Companion.getInstance(new WeakReference<>(this)).createNotificationChannel(builder5.build());
    }
}
