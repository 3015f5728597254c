/*
 * Checks a private preferences flag to see whether consent is still needed. If it is, the method
 * shows a dialog whose message carries two tappable titles, and each one opens
 * PrivacyActivity.showRule with its type. Only the agree button writes the flag, before it calls
 * the listener. Declining just reports the click, so the dialog comes back on the next call.
 */
package com.garreza.camera.sten.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.activity.PrivacyActivity;

/**
 * The consent dialog of the first launch. Agreeing is remembered, so later launches skip it.
 */
public class PrivacyDialog {

    private static final String PREFS = "privacy";
    private static final String AGREED = "agreed";

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * Shows the dialog and returns true until the user has agreed once; returns false after that.
     */
    public static boolean showPrivacy(Context context, OnClickBottomListener listener) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(AGREED, false)) {
            return false;
        }
        String appName = context.getString(R.string.app_name);
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + appName
                + "！请您仔细阅读");
        appendLink(text, context, "《用户协议》", PrivacyActivity.ShowUserAgreement);
        text.append("和");
        appendLink(text, context, "《隐私政策》", PrivacyActivity.ShowPolicy);
        text.append("，同意后即可开始使用。");
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("用户协议和隐私政策")
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("同意", (DialogInterface d, int which) -> {
                    // The flag is set before the listener runs, so whatever the listener starts
                    // already sees the agreement.
                    prefs.edit().putBoolean(AGREED, true).apply();
                    listener.onPositiveClick();
                })
                .setNegativeButton("不同意", (DialogInterface d, int which) -> listener.onNegtiveClick())
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        return true;
    }

    private static void appendLink(SpannableStringBuilder text, Context context, String word, int type) {
        // The span covers exactly the word just appended; EXCLUSIVE_EXCLUSIVE keeps text appended
        // afterwards, such as the next joining word, out of it.
        int start = text.length();
        text.append(word);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.showRule(context, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
