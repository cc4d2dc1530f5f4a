/*
 * Plays the device's default notification sound whenever a broadcast arrives. ShowLescoBill
 * registers it for completed downloads.
 */
package com.melrovan.lescobill.BroadCastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import ads.internal.Checks;

public final class OnComplete extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Checks.checkExpressionValueNotNull(notification, "getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)");
            // getRingtone can return null. The exception that play() then raises is printed and
            // swallowed, like any other failure here, so a broadcast never crashes the app.
            Ringtone rt = RingtoneManager.getRingtone(context, notification);
            rt.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
