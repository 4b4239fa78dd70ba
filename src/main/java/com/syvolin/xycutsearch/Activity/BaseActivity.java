package com.syvolin.xycutsearch.Activity;

import android.support.v4.app.FragmentActivity;

/**
 * Base of every screen; a FragmentActivity so that screens can host fragments.
 */
public class BaseActivity extends FragmentActivity {
}
