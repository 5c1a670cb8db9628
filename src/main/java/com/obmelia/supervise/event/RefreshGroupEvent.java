package com.obmelia.supervise.event;

/**
 * @Description:所有页面中如果有组员变动，比如有人退出，进入
 */

public class RefreshGroupEvent {
}
