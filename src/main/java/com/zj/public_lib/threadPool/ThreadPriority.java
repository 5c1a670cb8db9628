package com.zj.public_lib.threadPool;

/**
 * Priority of a pooled task; tasks are ordered by getPriorityValue().
 */
public enum ThreadPriority {
    HIGH(1), NORMAL(2), LOW(3);

    private final int priorityValue;

    ThreadPriority(int priorityValue) {
        this.priorityValue = priorityValue;
    }

    public int getPriorityValue() {
        return priorityValue;
    }
}
