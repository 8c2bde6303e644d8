package com.library;

/** What the data binding compiler generates for the library's bindable names (alphabetical ids). */
public class BR {
  public static final int _all = 0;

  public static final int onClick = 1;

  public static final int onClickListener = 2;
}
