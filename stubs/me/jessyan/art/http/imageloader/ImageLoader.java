// Stand-in for MVPArt's me.jessyan.art.http.imageloader.ImageLoader: loads an image as its config
// says, through Glide.
package me.jessyan.art.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;

public class ImageLoader {
    public void loadImage(Context context, ImageConfigImpl config) {
        RequestOptions options = new RequestOptions();
        if (config.placeholder != 0) {
            options = options.placeholder(config.placeholder);
        }
        Glide.with(context).load(config.url).apply(options).into(config.imageView);
    }
}
