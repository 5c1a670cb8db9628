// Stand-in for the Hikvision player SDK's HikVideoPlayerFactory: there is no player library to load here.
package com.hikvision.open.hikvideoplayer;

public class HikVideoPlayerFactory {
    public static void initLib(String appKey, boolean printLog) {
    }
}
