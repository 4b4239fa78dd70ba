/*
 * Robolectric tests of the launcher's action grids and of the group converter. launch starts
 * whatever activity the manifest's launch intent names, and grids collects one GridView per group
 * frame. The tests then check the seeded counts, the cell layout, recreation, the ChangDataBean
 * reload and the converter's edge cases.
 */
package com.syvolin.xycutsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.syvolin.xycutsearch.Bean.ChangDataBean;
import com.syvolin.xycutsearch.Bean.GroupEnum_Converter;
import com.syvolin.xycutsearch.SearchTool.Enum.GroupEnum;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's start, from the manifest's launch intent: the action grids and their storage. */
@RunWith(RobolectricTestRunner.class)
public class ActionGridTest {
    private ActivityController<Activity> controller;

    @SuppressWarnings("unchecked")
    private GridView[] launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start, post-create, resume and visible, so the fragments' views
        // exist when it returns.
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        return grids();
    }

    private GridView[] grids() {
        // The first child of the content view is MainActivity's vertical layout; each of its
        // children is a group frame holding that fragment's grid.
        ViewGroup layout = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        GridView[] grids = new GridView[layout.getChildCount()];
        for (int i = 0; i < grids.length; i++) {
            grids[i] = layout.getChildAt(i).findViewById(R.id.id_gridview);
        }
        return grids;
    }

    @Test
    public void launcherShowsEachGroupsActions() throws Exception {
        GridView[] grids = launch();
        assertEquals(3, grids.length);
        // Seeded counts per group: text 7, img 5, other 3.
        assertEquals(7, grids[0].getAdapter().getCount());
        assertEquals(5, grids[1].getAdapter().getCount());
        assertEquals(3, grids[2].getAdapter().getCount());
        TextView cell = (TextView) grids[1].getAdapter().getView(0, null, grids[1]);
        assertEquals("商品搜索(京东)", cell.getText().toString());
        // Index 1 of getCompoundDrawables is the top drawable, where FlaotAdapter puts the action
        // image.
        assertNotNull(cell.getCompoundDrawables()[1]);
        // recreate passes a saved state, so MainActivity adds no fragments, and the restored ones
        // must still show the three actions of other.
        controller.recreate();
        assertEquals(3, grids()[2].getAdapter().getCount());
    }

    @Test
    public void changeEventRebuildsGridsUntilDestroyed() throws Exception {
        GridView[] grids = launch();
        ListAdapter before = grids[2].getAdapter();
        EventBus.getDefault().post(new ChangDataBean());
        ListAdapter after = grids[2].getAdapter();
        assertNotSame(before, after);
        // After destroy, a post must leave the old adapter in place, which shows the fragment no
        // longer receives the event.
        controller.pause().stop().destroy();
        EventBus.getDefault().post(new ChangDataBean());
        assertEquals(after, grids[2].getAdapter());
    }

    @Test
    public void groupConverterKeepsNullAndDropsUnreadable() {
        GroupEnum_Converter converter = new GroupEnum_Converter();
        assertEquals(GroupEnum.img, converter.convertToEntityProperty(converter.convertToDatabaseValue(GroupEnum.img)));
        assertNull(converter.convertToDatabaseValue(null));
        assertNull(converter.convertToEntityProperty(null));
        // Unparseable stored text must come back as null rather than throw.
        assertNull(converter.convertToEntityProperty("{not json"));
    }
}
