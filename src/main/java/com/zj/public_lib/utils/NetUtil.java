/*
 * Holds integer codes for the network type: none, Wi-Fi, mobile, or either.
 */
package com.zj.public_lib.utils;

public class NetUtil {
    /** 无网络 */
    public static final int NETWORK_NONE = -1;
    /** WIFI */
    public static final int NETWORK_WIFI = 2;
    /** 移动网络 */
    public static final int NETWORK_MOBILE = 3;

    /** 都可以 */
    public static final int MOBILE_AND_WIFI = 1;
}
