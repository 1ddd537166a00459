/*
 * Activity that takes all its share-callback handling from ShareCallbackActivity and adds nothing.
 */
package com.talnolin.quancai.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {

}
