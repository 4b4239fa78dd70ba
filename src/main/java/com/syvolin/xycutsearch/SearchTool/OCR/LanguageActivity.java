/*
 * Translates recognised text between two chosen languages. onCreate fills the source box from the
 * static DataUtil.ocrResult and restores the saved from/to pair through DataUtil. The pickers and
 * the swap button update both the fields and the stored settings. Start sends the source text and
 * both language codes to OCRSDK and shows the reply in the result box. Two copy buttons put either
 * box's trimmed text on the clipboard.
 */
package com.syvolin.xycutsearch.SearchTool.OCR;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvolin.xycutsearch.AD.MyApp;
import com.syvolin.xycutsearch.AD.OnBasicListener;
import com.syvolin.xycutsearch.Activity.BaseActivity;
import com.syvolin.xycutsearch.R;
import com.syvolin.xycutsearch.Util.DataUtil;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "LanguageActivity";
    TitleBarView mIdTitleBar;
    TextView mIdFromLan;
    ImageView mIdChange;
    TextView mIdToLan;
    TextView mIdStart;
    private String mImgPath;
    ImageView mCopyRes;
    EditText mTvRes;
    ImageView mCopyResult;
    EditText mTvResult;
    private LangEnum mFromLan,mToLan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must follow setContentView, because findViewById needs the inflated layout, and
        // it must precede setTitle and the setText calls below.
        setContentView(R.layout.activity_language);
        initView();
        setTitle();
        mImgPath = getIntent().getStringExtra("imgPath");
        // The source text comes from the static result left by the earlier recognition step, not
        // from the intent.
        mTvRes.setText(DataUtil.ocrResult);
        // Both languages are read from storage on every launch, so the last choice made in any
        // session is restored.
        mFromLan = DataUtil.getLangFrom(MyApp.getContext());
        mToLan = DataUtil.getLangTo(MyApp.getContext());
        mIdFromLan.setText(mFromLan.getName());
        mIdToLan.setText(mToLan.getName());
    }

    private void setTitle(){
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener(){
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {

            }
        });
    }

    private void initView(){
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdFromLan = findViewById(R.id.id_from_lan);
        mIdChange = findViewById(R.id.id_change);
        mIdToLan = findViewById(R.id.id_to_lan);
        mCopyRes = findViewById(R.id.copy_res);
        mTvRes = findViewById(R.id.tv_res);
        mCopyResult = findViewById(R.id.copy_result);
        mTvResult = findViewById(R.id.tv_result);
        mIdStart = findViewById(R.id.id_start);
        mIdFromLan.setOnClickListener(this);
        mIdChange.setOnClickListener(this);
        mIdToLan.setOnClickListener(this);
        mCopyRes.setOnClickListener(this);
        mCopyResult.setOnClickListener(this);
        mIdStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.id_from_lan) {
            // The popup entries are built from values() in enum order, so a selected position maps
            // straight back to values[position].
            final LangEnum[] values = LangEnum.values();
            List<String> stringList = new ArrayList<>();
            for (int i1 = 0, len = values.length; i1 < len; i1++) {
                stringList.add(values[i1].getName());
            }
            String[] type = stringList.toArray(new String[stringList.size()]);
            YYSDK.getInstance().showPopup(this, type, null, view, new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    mFromLan = values[position];
                    // The choice is saved at once, so closing the screen without translating still
                    // keeps it.
                    DataUtil.setLangFrom(LanguageActivity.this, mFromLan);
                    mIdFromLan.setText(mFromLan.getName());
                }
            });
        } else if (i == R.id.id_to_lan) {
            final LangEnum[] valuesTo = LangEnum.values();
            List<String> stringList = new ArrayList<>();
            for (int i1 = 0, len = valuesTo.length; i1 < len; i1++) {
                stringList.add(valuesTo[i1].getName());
            }
            String[] types = stringList.toArray(new String[stringList.size()]);
            YYSDK.getInstance().showPopup(this, types, null, view, new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    mToLan = valuesTo[position];
                    DataUtil.setLangTo(LanguageActivity.this, mToLan);
                    mIdToLan.setText(mToLan.getName());
                }
            });
        } else if (i == R.id.copy_res) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the trimmed text is copied, so leading and trailing blank lines in the box are
            // dropped.
            cmb.setText(mTvRes.getText().toString().trim());
            YYSDK.toast(YYSDK.YToastEnum.success, "已复制到剪切板！");

        } else if (i == R.id.copy_result) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(mTvResult.getText().toString().trim());
            YYSDK.toast(YYSDK.YToastEnum.success, "已复制到剪切板！");

        } else if (i == R.id.id_start) {
            // Only a truly empty box is rejected. Text made only of spaces passes isEmpty and is
            // sent untrimmed.
            String q = mTvRes.getText().toString();
            if (TextUtils.isEmpty(q)) {
                YYSDK.toast(YYSDK.YToastEnum.warn, "翻译内容不能为空！");
                return;
            }
            OCRSDK.getInstance().languange(mFromLan.getValue(), mToLan.getValue(), q, new OnBasicListener() {
                @Override
                public void result(boolean ok, String msg) {
                    if (ok) {
                        // The reply uses "##" as a line separator, so "hello##world" is shown as
                        // two lines. The pattern has no regex-special characters, so replaceAll
                        // acts as a literal replace here.
                        msg = msg.replaceAll("##", "\n");
                        mTvResult.setText(msg);
                        YYSDK.toast(YYSDK.YToastEnum.success, "翻译成功！");
                    } else {
                        // On failure the callback's message is shown as an error toast, and the
                        // previous result text stays in place.
                        YYSDK.toast(YYSDK.YToastEnum.err, msg);
                    }
                }
            });
        } else if (i == R.id.id_change) {
            // The swap goes through storage: the current from is written as to and the current to
            // as from. Both fields are then reloaded from DataUtil, so the screen shows what is
            // stored; for example, zh→en becomes en→zh.
            DataUtil.setLangTo(this, mFromLan);
            DataUtil.setLangFrom(this, mToLan);
            mFromLan = DataUtil.getLangFrom(MyApp.getContext());
            mToLan = DataUtil.getLangTo(MyApp.getContext());

            mIdFromLan.setText(mFromLan.getName());
            mIdToLan.setText(mToLan.getName());

        }
    }
}
