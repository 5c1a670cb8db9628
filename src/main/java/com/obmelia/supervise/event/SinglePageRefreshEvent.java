package com.obmelia.supervise.event;

/**
 * @Description:通知单页面刷新
 */

public class SinglePageRefreshEvent {
}
