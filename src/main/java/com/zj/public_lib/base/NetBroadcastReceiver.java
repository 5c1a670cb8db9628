/*
 * Reports the device's Wi-Fi and mobile-data state to a listener each time a broadcast reaches
 * this receiver. Every callback goes to the listener copied from BaseActivity when the receiver is
 * built. Below API 21 it asks for the Wi-Fi and mobile NetworkInfo directly. From API 21 on it
 * walks every network, adds up a weight for each one and maps the sum to a code.
 */
package com.zj.public_lib.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.zj.public_lib.utils.Logutil;

public class NetBroadcastReceiver extends BroadcastReceiver{

    /**网络切换事件接口*/
    public interface NetEvevt{
        /**当网络状态改变时*/
        public void onNetChange(int netMobile);
    }
    /**
     * The field initializer copies BaseActivity.evevt once, when the receiver is constructed. If
     * that static field is set later, this receiver keeps the old reference.
     */
    public NetEvevt evevt = BaseActivity.evevt;

    @Override
    public void onReceive(Context context, Intent intent) {
        Logutil.e("alder =================net==============");
        //1,wifi和移动数据都连上, 2,wifi连上,移动数据未连上 3,移动数据连上,wifi未连上; -1,都未连上
        if (Build.VERSION.SDK_INT < 21) {
            Logutil.e("alder===net==========API level 小于21");
            // 得到连接管理器对象
            ConnectivityManager connectivityManager = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Without a mobile radio there is no mobile NetworkInfo; that counts as not connected.
            boolean mobileConnected = mobileNetInfo != null && mobileNetInfo.isConnected();

            // Both flags are read before any branch, so exactly one of the four codes is sent.
            if (wifiNetInfo.isConnected()&&mobileConnected) {
                evevt.onNetChange(1);
                Logutil.e("alder===net==========WIFI已连接,移动数据已连接");
            } else if (wifiNetInfo.isConnected()&&!mobileConnected) {
                evevt.onNetChange(2);
                Logutil.e("alder===net==========WIFI已连接,移动数据已断开");
            } else if (!wifiNetInfo.isConnected()&&mobileConnected) {
                Logutil.e("alder===net==========WIFI已断开,移动数据已连接");
                evevt.onNetChange(3);
            } else {
                Logutil.e("alder===net==========WIFI已断开,移动数据已断开");
                evevt.onNetChange(-1);
            }
        }else{
            Logutil.e("alder===net==========API level 大于21");
           //api大于21时
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Each network adds its own weight to count: a mobile network that is down adds 1, a
            // connected mobile network adds 2, and a Wi-Fi network adds 4. For example, Wi-Fi plus
            // connected mobile gives 4 + 2 = 6, which is sent as 1.
            Network[] networks = connectivity.getAllNetworks();
            NetworkInfo networkInfo;
            int count=0;
            for (Network mNetwork:networks) {
                networkInfo=connectivity.getNetworkInfo(mNetwork);
                // A network can have no NetworkInfo. It is skipped, so it adds nothing to count.
                if (networkInfo == null) {
                    continue;
                }
                if(networkInfo.getType()==ConnectivityManager.TYPE_MOBILE&&!networkInfo.isConnected()){
                    count+=1;
                }

                if (networkInfo.getType()==ConnectivityManager.TYPE_MOBILE&&networkInfo.isConnected()){
                    count+=2;
                }

                // Wi-Fi adds 4 whether or not isConnected is true.
                if (networkInfo.getType()==ConnectivityManager.TYPE_WIFI){
                    count+=4;
                }

            }
            // 其他组合不通知
            switch (count){
                // Only the sums 0, 1, 2, 4, 5 and 6 send a callback. A mobile network that is down
                // counts as no mobile network, so 1 is sent as 0 and 5 as 4.
                case 0:
                case 1:
                    Logutil.e("alder===net==========WIFI已断开,移动数据已断开");
                    evevt.onNetChange(-1);
                    break;
                case 2:
                    evevt.onNetChange(3);
                    Logutil.e("alder===net==========WIFI已断开,移动数据已连接");
                    break;
                case 4:
                case 5:
                    evevt.onNetChange(2);
                    Logutil.e("alder===net==========WIFI已连接,移动数据已断开");
                    break;
                case 6:
                    evevt.onNetChange(1);
                    Logutil.e("alder===net==========WIFI已连接,移动数据已连接");
                    break;
                // Other sums, such as 3, 7, or anything larger from several networks of one type,
                // send no callback.
                default:
                    break;
            }

        }
    }

}
