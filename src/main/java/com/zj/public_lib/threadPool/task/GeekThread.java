/*
 * Thread subclass carrying a mutable ThreadPriority so threads can be ordered by that priority's
 * numeric value; subclasses supply run.
 */
package com.zj.public_lib.threadPool.task;

import com.zj.public_lib.threadPool.ThreadPriority;

public abstract class GeekThread extends Thread implements GeekPriorityComparable {

    /**
     * The only constructor always overwrites this initial LOW.
     */
    private ThreadPriority mPriority = ThreadPriority.LOW; // 默认优先级为LOW;

    public GeekThread(ThreadPriority priority) {
        this.mPriority = priority;
    }

    @Override
    public void setGeekPriority(ThreadPriority priority) {
        this.mPriority = priority;
    }

    @Override
    public ThreadPriority getGeekPriority() {
        return this.mPriority;
    }

    @Override
    public int compareTo(GeekPriorityComparable another) {
        if (another == null) {
            return 1;
        } else {
            // A lower value sorts first; for example, 3 against 1 gives 2, so this thread sorts
            // after the other one.
            return getGeekPriority().getPriorityValue() - another.getGeekPriority().getPriorityValue();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (!(o instanceof GeekPriorityComparable)) {
            return false;
        } else {
            GeekPriorityComparable priority_other = (GeekPriorityComparable) o;
            // Thread inherits Object's identity equals, so a match needs this same instance with
            // an equal priority.
            return priority_other.getGeekPriority() == this.getGeekPriority() && super.equals(o);
        }
    }
}
