package com.zj.public_lib.threadPool.factory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread it makes mThreadNamePrefix plus a running number.
 */
public class BaseThreadFactory implements ThreadFactory {

    protected String mThreadNamePrefix = "Thread";
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, mThreadNamePrefix + "-" + count.incrementAndGet());
    }
}
