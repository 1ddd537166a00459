// Stands in for Umeng share's board click listener (com.umeng.socialize, share service not rebuilt); a button added
// by the caller comes with a null platform.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {

    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform);
}
