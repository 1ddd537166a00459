/*
 * Opens a web page through the inherited WebActivity with a title and url, and reacts to messages
 * the page sends back. When a message's action matches electronicSignAction, ignoring case, it
 * posts a tagged EventBus event and finishes.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.app.Activity;
import android.content.Intent;

import com.talnolin.quancai.moudle.main.activity.WebActivity;

import me.jessyan.art.mvp.IPresenter;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 合同签署H5页面: the page posts {"action":"electronic_sign"} through the JsBridge once the contract
 * is signed, and the signing screens behind it close.
 */
public class ElectronicWebActivity extends WebActivity<IPresenter> {

    public static void startElectronic(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, ElectronicWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onMessageReceived(JSONObject message) {
        if (electronicSignAction.equalsIgnoreCase(message.optString("action"))) {
            // runOnUiThread guarantees that onSigned runs on the main thread, whatever thread
            // delivered the message.
            runOnUiThread(this::onSigned);
        }
    }

    private void onSigned() {
        EventBus.getDefault().post(" ", "refusesign_or_signed_completed");
        finish();
    }
}
