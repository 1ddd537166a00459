/*
 * Declares an empty subclass; all behaviour is inherited from DingCallBack.
 */
package com.talnolin.quancai.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {

}
