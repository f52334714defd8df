/*
 * Holds one int constant, _all, whose value is zero.
 */
package com.sybera.newikhet;

public class BR {
    public static final int _all = 0;
}
