package com.zj.public_lib.threadPool.task;

import com.zj.public_lib.threadPool.ThreadPriority;

/**
 * @Description 实现可根据优先级比较的Runnable对象
 */

public interface GeekPriorityComparable extends Comparable<GeekPriorityComparable> {

    /**
     * 设置优先级
     *
     * @param priority
     */
    public void setGeekPriority(ThreadPriority priority);

    /**
     * 获取当前的优先级
     *
     * @return
     */
    public ThreadPriority getGeekPriority();

}
