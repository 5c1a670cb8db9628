package com.obmelia.supervise.callback;

/**
 * The envelope of every reply: code 0 is success, retMsg tells why otherwise, dataObject is the
 * payload.
 */
public class BaseResult<T> {
    public int code;
    public String retMsg;
    public T dataObject;
}
