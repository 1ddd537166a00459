/*
 * Shows strings on a TextView one at a time: typeText displays the first at once and queues later
 * ones, and each showNext call, made by TickHandler once a second, posts the next queued string.
 */
package com.tencent.could.huiyansdk.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.Queue;

public class TypewriterText {
    public HandlerThread thread;
    public Handler handler;
    public TextView textView;
    public String lastText;
    public Queue<String> pendingTexts;
    public volatile boolean typing;

    public TypewriterText() {
        lastText = "";
        pendingTexts = new LinkedList<String>();
        typing = false;
        pendingTexts.clear();
    }

    public void typeText(String text) {
        if (lastText.equals(text)) return;
        lastText = text;
        // Example: typeText("A") shows A and sets typing. A "B" that arrives before a tick is
        // queued. The next showNext shows B, and the one after that clears typing.
        if (pendingTexts.isEmpty() && !typing) {
            textView.post(() -> showText(text));
        } else {
            typing = true;
            pendingTexts.offer(text);
        }
    }

    private void showText(String text) {
        typing = true;
        textView.setText(text);
    }

    public final void showNext() {
        if (textView == null) {
            return;
        }
        if (pendingTexts.size() > 0) {
            String text = pendingTexts.poll();
            textView.post(() -> updateText(text));
        } else {
            typing = false;
        }
    }

    private void updateText(String text) {
        textView.setText(text);
    }
}
