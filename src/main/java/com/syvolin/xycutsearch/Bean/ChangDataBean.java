package com.syvolin.xycutsearch.Bean;

/**
 * Posted on EventBus when the bound actions change, so every grid reloads.
 */
public class ChangDataBean {
}
