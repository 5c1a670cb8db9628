package com.obmelia.supervise.event;

/**
 * @Description:通知刷新个体列表
 */

public class IndividualEvent {
}
