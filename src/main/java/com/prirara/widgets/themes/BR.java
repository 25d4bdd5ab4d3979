/*
 * Holds the single binding identifier _all, numbered zero, for this package.
 */
package com.prirara.widgets.themes;

public class BR {
  public static final int _all = 0;
}
