/*
 * Subclasses JPush's JCommonService without adding any members.
 */
package com.obmelia.supervise.jpush;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {

}
