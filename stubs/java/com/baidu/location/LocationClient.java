/*
 * Stand-in for Baidu's LocationClient (a device's positioning, not rebuilt): on start it reports
 * the position of the system property baidu.location ("latitude,longitude") to its listeners,
 * and nothing when the property is not set.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        String setting = System.getProperty("baidu.location");
        if (setting == null) {
            return;
        }
        String[] parts = setting.split(",");
        final BDLocation location = new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    /** Ends the positioning; the stand-in reports once at start, so there is nothing to end. */
    public void stop() {
    }
}
