/*
 * Stores the application context statically for code that has no context of its own, and
 * initialises the YY view SDK once at process start.
 */
package com.syvolin.xycutsearch.AD;

import android.app.Application;
import android.content.Context;

import com.youyi.yyviewsdklibrary.YYSDK;

public class MyApp extends Application {
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        YYSDK.getInstance().init(this);
    }

    public static Context getContext() {
        return mContext;
    }
}
