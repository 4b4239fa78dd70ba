/*
 * Holds the OCR text in a static field and keeps the chosen translation languages, stored by
 * LangEnum name, in the private "DataUtil" preferences file.
 */
package com.syvolin.xycutsearch.Util;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvolin.xycutsearch.SearchTool.OCR.LangEnum;

/**
 * The recognised text both result screens show, and the saved translation pair (English to Chinese
 * until the user picks another).
 */
public class DataUtil {
    public static String ocrResult;

    public static LangEnum getLangFrom(Context context) {
        // LangEnum.valueOf throws if the stored name is no longer a constant.
        return LangEnum.valueOf(getSP(context).getString("langFrom", LangEnum.en.name()));
    }

    public static void setLangFrom(Context context, LangEnum langEnum) {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a following get sees the new value.
        getSP(context).edit().putString("langFrom", langEnum.name()).apply();
    }

    public static LangEnum getLangTo(Context context) {
        return LangEnum.valueOf(getSP(context).getString("langTo", LangEnum.zh.name()));
    }

    public static void setLangTo(Context context, LangEnum langEnum) {
        getSP(context).edit().putString("langTo", langEnum.name()).apply();
    }

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences("DataUtil", Context.MODE_PRIVATE);
    }
}
