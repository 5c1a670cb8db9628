package com.obmelia.supervise.event;

/**
 * @Description:通知刷新用户信息
 */

public class RefreshUserInfoEvent {
}
