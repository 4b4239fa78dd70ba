/*
 * Robolectric tests of OCRResultActivity: the picture and text it shows, the check button that
 * hides the picture, the showJiao extra, and sharing and copying the edited text. open stores the
 * OCR text in DataUtil and builds the activity from the given intent, so its extras reach the
 * screen. shown turns a list of view ids into a visibility string.
 */
package com.syvolin.xycutsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvolin.xycutsearch.SearchTool.OCR.OCRResultActivity;
import com.syvolin.xycutsearch.Util.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class OCRResultActivityTest {
    private ActivityController<OCRResultActivity> controller;
    private OCRResultActivity activity;

    private void open(String ocrResult, Intent intent) {
        DataUtil.ocrResult = ocrResult;
        intent.setClass(RuntimeEnvironment.getApplication(), OCRResultActivity.class);
        controller = Robolectric.buildActivity(OCRResultActivity.class, intent).setup();
        activity = controller.get();
    }

    /**
     * Gives one letter per id, V when visible and - otherwise, so a shown view followed by a
     * hidden one gives "V-".
     */
    private String shown(int... ids) {
        String visibility = "";
        for (int id : ids) {
            visibility += activity.findViewById(id).getVisibility() == View.VISIBLE ? "V" : "-";
        }
        return visibility;
    }

    @Test
    public void showsImageAboveTextAndCheckTogglesImage() throws Exception {
        File png = File.createTempFile("shot", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 6 by 4 PNG on disk, so loading the imgPath extra yields a drawable.
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open("recognised", new Intent().putExtra("imgPath", png.getPath()));
        ImageView image = activity.findViewById(R.id.id_img);
        // The image loads off the main thread, so the looper runs until it lands.
        Idle.until(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        assertEquals("recognised", ((TextView) activity.findViewById(R.id.id_result)).getText().toString());
        // Without a showJiao extra, the check button and its line are visible.
        assertEquals("VVVV", shown(R.id.id_img, R.id.id_line, R.id.id_check, R.id.id_check_line));
        // Each tap toggles the image and its divider line.
        activity.findViewById(R.id.id_check).performClick();
        assertEquals("--", shown(R.id.id_img, R.id.id_line));
        activity.findViewById(R.id.id_check).performClick();
        assertEquals("VV", shown(R.id.id_img, R.id.id_line));

        ((ViewGroup) activity.findViewById(R.id.id_title_bar)).getChildAt(0).performClick();
        // Tapping the back label, the title bar's first child, finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showJiaoFalseHidesCheckButton() {
        // showJiao set to false hides both the check button and its line.
        open("x", new Intent().putExtra("showJiao", false));
        assertEquals("--", shown(R.id.id_check, R.id.id_check_line));
    }

    @Test
    public void shareAndCopyTakeEditedText() {
        open("ocr", new Intent());
        ((TextView) activity.findViewById(R.id.id_result)).setText("  words \n");
        activity.findViewById(R.id.id_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Share wraps a text/plain ACTION_SEND in a chooser, with the edited text trimmed to
        // "words".
        assertEquals(Intent.ACTION_SEND + " text/plain words", send.getAction() + " " + send.getType() + " " + send.getStringExtra(Intent.EXTRA_TEXT));

        // The edit must survive a stop and restart for the copy below to see it.
        controller.pause().stop().restart().start().resume();
        activity.findViewById(R.id.id_copy).performClick();
        assertEquals("words", activity.getSystemService(ClipboardManager.class).getText().toString());
        assertEquals("已复制到剪切板！", ShadowToast.getTextOfLatestToast());
    }
}
