package com.obmelia.supervise.event;

/**
 * @Description:群组信息变动
 */

public class RefreshGroupInfo {
}
