package com.talnolin.quancai.listener;

import android.net.Uri;

public interface FileSelectListener {
    /**
     * Reports which kind of selection was made, together with its Uri and a name.
     */
    void onSelectFile(SelectType selectType, Uri path, String name);
}
