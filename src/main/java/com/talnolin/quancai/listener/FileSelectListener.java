package com.talnolin.quancai.listener;

import android.net.Uri;

public interface FileSelectListener {
    /**
     * Reports which kind of selection was made, together with its Uri and its file path.
     */
    void onSelectFile(SelectType selectType, Uri uri, String path);
}
