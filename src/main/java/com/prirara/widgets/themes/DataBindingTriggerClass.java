/*
 * Declares an empty public class and suppresses warnings that it is unused.
 */
package com.prirara.widgets.themes;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {}
