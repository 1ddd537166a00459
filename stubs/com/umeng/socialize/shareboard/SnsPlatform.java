// Stands in for Umeng share's board entry (com.umeng.socialize, share service not rebuilt).
package com.umeng.socialize.shareboard;

public class SnsPlatform {

    public String mShowWord;

    public SnsPlatform(String showWord) {
        mShowWord = showWord;
    }
}
