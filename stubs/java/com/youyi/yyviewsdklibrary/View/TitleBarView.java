// Stand-in for the YY view SDK's title bar, which no registry serves: a back control and the title.
package com.youyi.yyviewsdklibrary.View;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a back label beside the Activity's title, so the context must be an Activity; taps reach
 * onBackClick and onTitleClick, never onMenuClick.
 */
public class TitleBarView extends LinearLayout {
    public interface onItemClickListener {
        void onTitleClick(View v);

        void onBackClick(View v);

        void onMenuClick(View v);
    }

    private final TextView mBack;
    private final TextView mTitle;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mBack = new TextView(context);
        mBack.setText("返回");
        mBack.setPadding(32, 0, 32, 0);
        addView(mBack);
        mTitle = new TextView(context);
        mTitle.setText(((Activity) context).getTitle());
        addView(mTitle);
    }

    public void setOnItemClickListener(final onItemClickListener listener) {
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackClick(v);
            }
        });
        mTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTitleClick(v);
            }
        });
    }
}
