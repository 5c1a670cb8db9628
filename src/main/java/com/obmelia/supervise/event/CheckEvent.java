/*
 * Declares an empty class with no fields or methods.
 */
package com.obmelia.supervise.event;

public class CheckEvent {
}
