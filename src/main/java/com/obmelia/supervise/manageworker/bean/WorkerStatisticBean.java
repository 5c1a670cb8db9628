package com.obmelia.supervise.manageworker.bean;

/**
 * A business and the number of its workers of one worker type.
 */
public class WorkerStatisticBean {
    private String individualId;
    private String name;
    private int num;

    public String getIndividualId() {
        return individualId;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
