package com.obmelia.supervise.event;

/**
 * @Description: 通知刷新地图
 */

public class RefreshMapEvent {
}
