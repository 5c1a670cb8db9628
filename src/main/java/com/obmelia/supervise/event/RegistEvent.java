package com.obmelia.supervise.event;

/**
 * 加入小组
 */

public class RegistEvent {
}
