// Stand-in for the YY view SDK, which no registry serves: only the members this app calls.
package com.youyi.yyviewsdklibrary;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;

public class YYSDK {
    public enum YToastEnum { success, warn, err }

    private static final YYSDK sInstance = new YYSDK();
    private static Context sContext;

    public static YYSDK getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void toast(YToastEnum type, String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }

    /** A popup list of the labels at the anchor; a tap reports its position and label. The icons are not shown. */
    public void showPopup(Activity activity, final String[] labels, int[] icons, View anchor, final OnSelectListener listener) {
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        for (int i = 0; i < labels.length; i++) {
            popupMenu.getMenu().add(0, i, i, labels[i]);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                listener.onSelect(item.getItemId(), labels[item.getItemId()]);
                return true;
            }
        });
        popupMenu.show();
    }
}
