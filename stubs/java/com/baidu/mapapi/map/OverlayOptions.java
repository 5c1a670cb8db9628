/* Stand-in for Baidu's OverlayOptions: how to make an Overlay. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
