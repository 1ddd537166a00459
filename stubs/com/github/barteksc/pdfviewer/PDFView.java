// Stands in for AndroidPdfViewer's PDFView (com.github.barteksc, PDF rendering needs native pdfium and is not
// rebuilt): it accepts the file, shows nothing and reports to the error listener that it cannot render it.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {

    public interface OnLoadCompleteListener {
        void loadComplete(int nbPages);
    }

    public interface OnPageChangeListener {
        void onPageChanged(int page, int pageCount);
    }

    public interface OnPageErrorListener {
        void onPageError(int page, Throwable t);
    }

    public interface OnErrorListener {
        void onError(Throwable t);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator();
    }

    public static class Configurator {

        private OnErrorListener onErrorListener;

        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        /**
         * Every option but onError is ignored, so onLoad, onPageChange and onPageError never fire;
         * AndroidPdfViewer renders the document and calls onLoad with its page count.
         */
        public void load() {
            if (onErrorListener != null) {
                onErrorListener.onError(new UnsupportedOperationException("PDF rendering is not available"));
            }
        }
    }
}
