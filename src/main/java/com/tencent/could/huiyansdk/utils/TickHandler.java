/*
 * Runs a once-per-second loop on the given looper: each message with what equal to 1 advances the
 * typewriter to its next queued text and schedules the next tick.
 */
package com.tencent.could.huiyansdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 按秒为间隔执行过渡文本更新
 */
public class TickHandler extends Handler {
    public final TypewriterText typewriter;

    public TickHandler(TypewriterText typewriterText, Looper mainLooper) {
        super(mainLooper);
        typewriter = typewriterText;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            typewriter.showNext();
            if (typewriter.handler != null) {
                Message msg = typewriter.handler.obtainMessage();
                msg.what = 1;
                // The next tick goes through the typewriter's own handler, so the loop continues
                // only while typewriter.handler is set.
                typewriter.handler.sendMessageDelayed(msg, 1000L);
            }
        }
    }
}
