/*
 * Callback for asynchronous work: a success flag plus either the result or an error message.
 */
package com.syvolin.xycutsearch.AD;

public interface OnBasicListener {
    void result(boolean ok, String msg);
}
