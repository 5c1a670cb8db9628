/*
 * Declares an empty class with no fields or methods.
 */
package com.obmelia.supervise.bean;

public class PicInfoBean {
}
