/*
 * Assigns each bindable property name a fixed integer id, with _all as zero.
 */
package com.torlaren;

public class BR {
  public static final int _all = 0;
  public static final int itemXml = 1;
  public static final int onClickListener = 2;
  public static final int onItemClickListener = 3;
  public static final int position = 4;
}
