/*
 * Thread factory whose only change is naming its threads with the IOThread prefix.
 */
package com.zj.public_lib.threadPool.factory;

public class IOThreadFactory  extends BaseThreadFactory {
    public  IOThreadFactory() {
        mThreadNamePrefix = "IOThread";
    }
}
