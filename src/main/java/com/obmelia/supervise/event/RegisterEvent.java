package com.obmelia.supervise.event;

/**
 * 点击注册登录成功执行的event
 */

public class RegisterEvent {
}
