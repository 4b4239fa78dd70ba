/*
 * Sends text to Baidu's translation API on a new worker thread and reports the answer on the main
 * thread. languange starts the thread; translate builds the signed request and parses the JSON
 * reply; answer posts the outcome to the OnBasicListener through a main-looper Handler. The URL,
 * app id and key are public static fields read at each request, so they can be changed between
 * calls.
 */
package com.syvolin.xycutsearch.SearchTool.OCR;

import android.os.Handler;
import android.os.Looper;

import com.syvolin.xycutsearch.AD.OnBasicListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Scanner;

/**
 * Translates through Baidu's general text translation API: a signed form POST of q, from and to.
 */
public class OCRSDK {
    /** The service's address, app id and secret key: settings, with no key made up. */
    public static String sTranslateUrl = "https://fanyi-api.baidu.com/api/trans/vip/translate";
    public static String sAppId = "";
    public static String sSecretKey = "";
    private static final OCRSDK sInstance = new OCRSDK();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static OCRSDK getInstance() {
        return sInstance;
    }

    /**
     * Answers on the main thread with the translated lines joined by "##", or with the service's
     * or the connection's error message.
     */
    public void languange(final String from, final String to, final String q, final OnBasicListener listener) {
        // Android does not allow network calls on the main thread, so each call gets its own
        // thread. Every exception, including an error reply, ends as ok=false.
        new Thread() {
            @Override
            public void run() {
                try {
                    answer(listener, true, translate(from, to, q));
                } catch (Exception e) {
                    answer(listener, false, e.getMessage());
                }
            }
        }.start();
    }

    private void answer(final OnBasicListener listener, final boolean ok, final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.result(ok, msg);
            }
        });
    }

    private String translate(String from, String to, String q) throws Exception {
        String salt = String.valueOf(System.currentTimeMillis());
        // The sign is the MD5 of appid, raw q, salt and key; q is URL-encoded only in the form
        // body.
        byte[] md5 = MessageDigest.getInstance("MD5").digest((sAppId + q + salt + sSecretKey).getBytes("UTF-8"));
        // %032x restores the leading zeros that BigInteger drops, so a digest starting with byte
        // 0x0f still gives 32 hex digits.
        String form = "q=" + URLEncoder.encode(q, "UTF-8") + "&from=" + from + "&to=" + to + "&appid=" + sAppId
                + "&salt=" + salt + "&sign=" + String.format("%032x", new BigInteger(1, md5));
        HttpURLConnection connection = (HttpURLConnection) new URL(sTranslateUrl).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = connection.getOutputStream();
        out.write(form.getBytes("UTF-8"));
        out.close();
        // The \A delimiter makes next() return the whole body as one token.
        JSONObject reply = new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
        JSONArray lines = reply.optJSONArray("trans_result");
        if (lines == null) {
            throw new Exception(reply.optString("error_msg"));
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < lines.length(); i++) {
            // Lines are joined with "##", so results "a" and "b" give "a##b".
            text.append(i == 0 ? "" : "##").append(lines.getJSONObject(i).getString("dst"));
        }
        return text.toString();
    }
}
