/*
 * Holds two named integer constants, one and two, for shared use.
 */
package com.library;

public class IntConstants {

    public static final int VALUE_ONE=1;

    public static final int VALUE_TWO=2;
}
