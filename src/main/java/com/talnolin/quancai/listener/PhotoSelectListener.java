/*
 * Single callback that delivers a selection as a list of Uris and a list of paths.
 */
package com.talnolin.quancai.listener;

import android.net.Uri;

import java.util.List;

public interface PhotoSelectListener {
    void onSelectPhoto(List<Uri> uris, List<String> paths);
}
