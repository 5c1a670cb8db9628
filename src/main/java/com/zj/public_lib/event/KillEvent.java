package com.zj.public_lib.event;

/**
 * Posted to close every open screen (log out, password changed).
 */
public class KillEvent {
}
