/*
 * Declares a class with no fields or methods beyond the default constructor.
 */
package com.obmelia.supervise.bean;

public class EmptyBean {
}
