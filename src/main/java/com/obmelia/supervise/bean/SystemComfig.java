package com.obmelia.supervise.bean;

/**
 * System settings held by MyApplication.systemComfig; nothing fills it yet.
 */
public class SystemComfig {
}
