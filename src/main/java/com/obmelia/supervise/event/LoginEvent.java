package com.obmelia.supervise.event;

/**
 * @Description: 通知登录
 */

public class LoginEvent {
}
