/*
 * Builds the launcher screen in code as a vertical stack of frames, one per GroupEnum constant,
 * each hosting a FragmentAction for its group.
 */
package com.syvolin.xycutsearch.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.syvolin.xycutsearch.SearchTool.Enum.GroupEnum;

/**
 * The launcher: one FragmentAction per group, each in its own share of the screen.
 */
public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (GroupEnum groupEnum : GroupEnum.values()) {
            FrameLayout frame = new FrameLayout(this);
            // Adding 1 keeps every id above zero: text, img and other get 1, 2 and 3.
            frame.setId(groupEnum.ordinal() + 1);
            // Height 0 with weight 1 gives each group an equal share of the height, a third each
            // with three groups.
            layout.addView(frame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            // After recreation the fragment manager restores the fragments into frames with the
            // same ids, so adding them again would stack duplicates.
            if (savedInstanceState == null) {
                transaction.add(frame.getId(), new FragmentAction(this, groupEnum));
            }
        }
        setContentView(layout);
        transaction.commit();
    }
}
