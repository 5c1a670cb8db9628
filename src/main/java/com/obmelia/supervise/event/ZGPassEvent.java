package com.obmelia.supervise.event;

/**
 * @Description: 整改评审之后执行数据刷新
 */

public class ZGPassEvent {
}
