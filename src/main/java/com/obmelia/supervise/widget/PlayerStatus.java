package com.obmelia.supervise.widget;

/**
 * Declaration order fixes ordinal() and compareTo results, so add new states at the end.
 */
public enum PlayerStatus {
    IDLE,//播放状态
    LOADING,//加载中
    SUCCESS,//播放成功
    STOPPING,//停止播放
    FAILED,//失败
    EXCEPTION,//异常
    FINISH//完成
}
