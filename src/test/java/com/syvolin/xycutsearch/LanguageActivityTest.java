/*
 * Robolectric tests of LanguageActivity: the language-pair popups, saving and swapping the pair,
 * translation against a local TranslateServer, and copying. open sets DataUtil.ocrResult before
 * building the activity. translate waits for the expected toast count, because replies arrive from
 * OCRSDK's worker thread through the main looper.
 */
package com.syvolin.xycutsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.syvolin.xycutsearch.SearchTool.OCR.LanguageActivity;
import com.syvolin.xycutsearch.SearchTool.OCR.OCRSDK;
import com.syvolin.xycutsearch.Util.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import translate.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    private LanguageActivity activity;

    private void open(String ocrResult) {
        // Set before building, since the activity shows this text in tv_res on creation.
        DataUtil.ocrResult = ocrResult;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class);
        activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String pair() {
        return view(R.id.id_from_lan).getText() + ">" + view(R.id.id_to_lan).getText();
    }

    private void translate(String text, int toasts) throws Exception {
        view(R.id.tv_res).setText(text);
        click(R.id.id_start);
        // The toast count rises by one per round, so waiting for the given count waits for this
        // round's toast.
        Idle.until(() -> ShadowToast.shownToastCount() == toasts);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void pairIsPickedSavedAndSwapped() {
        open("a");
        // With nothing saved, DataUtil's defaults en and zh give this pair.
        assertEquals("英文>简体中文", pair());
        for (int id : new int[]{R.id.id_from_lan, R.id.id_to_lan}) {
            click(id);
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            // Picks item 3 of the from list and item 8 of the to list; reopening below proves both
            // picks were saved.
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(id == R.id.id_to_lan ? 8 : 3));
        }
        open("a");
        assertEquals("日语>繁体中文", pair());
        click(R.id.id_change);
        assertEquals("繁体中文>日语", pair());
        open("a");
        assertEquals("繁体中文>日语", pair());
    }

    @Test
    public void translateShowsResultLinesOrTheError() throws Exception {
        TranslateServer server = new TranslateServer();
        // Static, so every later request in this run goes to the local server.
        OCRSDK.sTranslateUrl = server.url();
        open("hello\nworld");
        assertEquals("hello\nworld", view(R.id.tv_res).getText().toString());
        translate("hello\nworld", 1);
        // The server's two tagged lines come back shown one per line.
        assertEquals("[zh] hello\n[zh] world", view(R.id.tv_result).getText().toString());
        assertEquals("翻译成功！", ShadowToast.getTextOfLatestToast());

        translate("", 2);
        assertEquals("翻译内容不能为空！", ShadowToast.getTextOfLatestToast());
        // Empty input is rejected before any request is made, so the server's count stays at one.
        assertEquals(1, server.requests);
        translate(" ", 3);
        // A single space passes the activity's check, but the server trims it, and its error_msg
        // becomes the toast.
        assertEquals("PARAM_FROM_TO_OR_Q_EMPTY", ShadowToast.getTextOfLatestToast());
        server.stop();
        translate("again", 4);
        // With the server stopped, the connection fails and its exception message is shown.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refused"));
    }

    @Test
    public void copyTakesTrimmedTextAndBackCloses() {
        open(" source \n");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        click(R.id.copy_res);
        assertEquals("source", clipboard.getText().toString());
        view(R.id.tv_result).setText("\tresult ");
        click(R.id.copy_result);
        assertEquals("result", clipboard.getText().toString());
        assertEquals("已复制到剪切板！", ShadowToast.getTextOfLatestToast());

        ((ViewGroup) activity.findViewById(R.id.id_title_bar)).getChildAt(0).performClick();
        // The title bar's first child is its back label; tapping it must finish the activity.
        assertTrue(activity.isFinishing());
    }
}
