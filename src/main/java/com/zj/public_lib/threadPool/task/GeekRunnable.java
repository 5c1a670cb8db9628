/*
 * Runnable base that carries a mutable ThreadPriority so tasks can be ordered by that priority's
 * numeric value; subclasses supply run.
 */
package com.zj.public_lib.threadPool.task;

import com.zj.public_lib.threadPool.ThreadPriority;

public abstract class GeekRunnable implements Runnable, GeekPriorityComparable {

    /**
     * The only constructor always overwrites this initial LOW.
     */
    private ThreadPriority mPriority = ThreadPriority.LOW; // 默认优先级为LOW

    public GeekRunnable(ThreadPriority priority) {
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
            // Subtracts the numeric values, so a lower value sorts first; for example, 1 against 3
            // gives -2, and a null argument gives 1.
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
            // super.equals is Object's identity test, so a match needs the same instance with an
            // equal priority.
            return priority_other.getGeekPriority() == this.getGeekPriority() && super.equals(o);
        }
    }
}
