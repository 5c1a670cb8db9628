package com.obmelia.supervise.event;

/**
 * 退出小组
 */

public class ExitGroupEvent {
}
