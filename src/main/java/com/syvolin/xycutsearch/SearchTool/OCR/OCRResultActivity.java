/*
 * Shows a recognition result as editable text, taken from DataUtil.ocrResult, beside the image
 * found at the intent's "imgPath". Buttons copy the text, share it, or show and hide the image.
 * The "showJiao" extra decides whether the show/hide button and its divider appear at all. The
 * image is loaded in onResume rather than onCreate, so it is reloaded each time the screen returns
 * to the foreground.
 */
package com.syvolin.xycutsearch.SearchTool.OCR;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.syvolin.xycutsearch.Activity.BaseActivity;
import com.syvolin.xycutsearch.R;
import com.syvolin.xycutsearch.Util.DataUtil;
import com.youyi.yyviewsdklibrary.Dialog.photoview.PhotoView;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.UUID;

public class OCRResultActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "OCRResultActivity";
    private EditText mIdResult;
    private ScrollView mIdResultLayout;
    private View mIdLine;
    private PhotoView mIdImg;
    private TextView mIdCopy;
    private TextView mIdCheck;
    private View mIdCheckLine;
    private TextView mIdShare;
    private TitleBarView mIdTitleBar;
    private LinearLayout mIdLayout02;
    private String mImgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr_result);
        initView();
        setTitle();
        mIdResult.setText(DataUtil.ocrResult);
        mImgPath = getIntent().getStringExtra("imgPath");
        // A caller that omits the extra gets the toggle button shown, since the default is true.
        boolean showJiao = getIntent().getBooleanExtra("showJiao", true);
        if (showJiao) {
            mIdCheck.setVisibility(View.VISIBLE);
            mIdCheckLine.setVisibility(View.VISIBLE);
        } else {
            mIdCheck.setVisibility(View.GONE);
            mIdCheckLine.setVisibility(View.GONE);
        }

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


    /**
     * The plain-text ACTION_SEND intent is wrapped in a chooser, so the user picks the target app
     * every time rather than a saved default.
     */
    private void shareText(String text){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent,"分享到"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh random UUID signature gives Glide a new cache key on every resume, so a file
        // rewritten at the same path is never served from a stale cache.
        Glide.with(this).load(mImgPath).apply(new RequestOptions().signature(new ObjectKey(UUID.randomUUID().toString()))).into(mIdImg);
    }

    private void initView(){
        mIdResult = findViewById(R.id.id_result);
        mIdResultLayout = findViewById(R.id.id_result_layout);
        mIdLine = findViewById(R.id.id_line);
        mIdImg = findViewById(R.id.id_img);
        mIdCopy = findViewById(R.id.id_copy);
        mIdCheck = findViewById(R.id.id_check);
        mIdCheckLine = findViewById(R.id.id_check_line);
        mIdShare = findViewById(R.id.id_share);
        mIdLayout02= findViewById(R.id.id_layout02);

        mIdCopy.setOnClickListener(this);
        mIdCheck.setOnClickListener(this);
        mIdShare.setOnClickListener(this);
        // The title bar is looked up here, and setTitle runs after initView in onCreate, so the
        // listener is attached to a found view.
        mIdTitleBar = findViewById(R.id.id_title_bar);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.id_copy) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(mIdResult.getText().toString().trim());
            YYSDK.toast(YYSDK.YToastEnum.success, "已复制到剪切板！");

        } else if (i == R.id.id_check) {
            // The image and its divider line are hidden or shown together; GONE also frees the
            // space they took in the layout.
            if (mIdImg.getVisibility() == View.VISIBLE) {
                mIdImg.setVisibility(View.GONE);
                mIdLine.setVisibility(View.GONE);
            } else {
                mIdImg.setVisibility(View.VISIBLE);
                mIdLine.setVisibility(View.VISIBLE);
            }

        } else if (i == R.id.id_share) {
            // The trimmed text is shared even when it is empty.
            shareText(mIdResult.getText().toString().trim());
        }
    }
}
