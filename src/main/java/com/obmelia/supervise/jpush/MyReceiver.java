/*
 * Handles JPush broadcasts by branching on the intent action. Registration IDs and incoming
 * notifications are only logged, and a custom message installs a notification builder. An opened
 * notification is parsed as JSON to start a detail screen. On that path the extras string supplies
 * msg_type and msg_id, and MainActivity is launched beneath the detail activity so that backing
 * out of the detail lands on the main screen. Every step runs inside one try block whose catch
 * does nothing, so a null bundle or unparsable extras simply end the broadcast.
 */
package com.obmelia.supervise.jpush;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.obmelia.supervise.MainActivity;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.AnnouncementDetailsActivity;
import com.obmelia.supervise.activity.MessageDetailsActivity;
import com.zj.public_lib.utils.Logutil;

import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // The extras are read and logged for every action before any branch is chosen, and
            // they may be null for actions that carry none.
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Logutil.e("demo =====extras === " + extra);
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
	            Logutil.e("demo====MyReceiver 接收 Registration Id : " + regId);
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
	            Logutil.e("demo====[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
                processCustomMessage(context, bundle);
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
	            Logutil.e("demo ====[MyReceiver] 接收到推送下来的通知");
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
	            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
	            Logutil.e("demo =====extras === " + extras);
                // JSONObject throws on a null or unparsable extras string; the outer catch absorbs
                // it, and no activity is started.
                JSONObject jsonObject = new JSONObject(extras);
                // optInt yields 0 when msg_type is absent or not numeric, which matches neither
                // branch below, so nothing opens.
                int msgType = jsonObject.optInt("msg_type");
                if(msgType == 2){
                    // startActivities builds a two-level back stack with MainActivity under
                    // AnnouncementDetailsActivity; FLAG_ACTIVITY_NEW_TASK is needed because a
                    // receiver's context is not an activity.
                    Intent[] intents = new Intent[2];
                    Intent intent1 = new Intent(context, MainActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intents[0] = intent1;

                    Intent intent2 = new Intent(context, AnnouncementDetailsActivity.class);
                    // optString gives an empty string rather than null when msg_id is missing, so
                    // the detail screen still receives an extra.
                    intent2.putExtra("msg_id", jsonObject.optString("msg_id"));
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intents[1] = intent2;
                    context.startActivities(intents);
                }
                // For msg_type 1 the same two-level stack is built, with MessageDetailsActivity on
                // top instead of the announcement screen.
                if(msgType == 1){
                    Intent[] intents = new Intent[2];
                    Intent intent1 = new Intent(context, MainActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intents[0] = intent1;
                    Intent intent2 = new Intent(context, MessageDetailsActivity.class);
                    intent2.putExtra("msg_id", jsonObject.optString("msg_id"));
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intents[1] = intent2;
                    context.startActivities(intents);
                }
            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {

            } else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            }
        } catch (Exception e){

        }

    }

    /**
     * Only logs the message and title. It configures a BasicPushNotificationBuilder with the app
     * icon, auto-cancel and lights flags, and default sound, lights and vibration. It then
     * registers that builder with JPush; it posts no notification itself.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_CONTENT_TITLE);
	    Logutil.e("demo====message==" + message);
	    Logutil.e("demo====title==" + title);
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.drawable.app_icon;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS; //自动消失并显示指示灯
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE;  //铃声、闪光、震动
        // The builder is registered under builder id 1, so JPush notifications shown with that id
        // take this icon and these flags.
        JPushInterface.setPushNotificationBuilder(1, builder);
    }


}
