// Stand-in for MVPArt's me.jessyan.art.http.imageloader.glide.ImageConfigImpl: what to load
// (url), where (imageView) and what to show meanwhile (placeholder).
package me.jessyan.art.http.imageloader.glide;

import android.widget.ImageView;

/**
 * This stub's builder carries only url, imageView and placeholder, while MVPArt's ImageConfigImpl
 * builder also takes an error image and other Glide options.
 */
public class ImageConfigImpl {
    public final String url;
    public final ImageView imageView;
    public final int placeholder;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
