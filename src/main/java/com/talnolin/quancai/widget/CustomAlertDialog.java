/*
 * An AlertDialog made through a fluent Builder. The setters store the title, message, icon, custom
 * view, cancelable flag and two buttons; create copies them into a new dialog, and show creates it
 * and then shows it. The int overloads look up string resources immediately through the builder's
 * context.
 */
package com.talnolin.quancai.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 提示框，由 {@link Builder} 创建
 */
public class CustomAlertDialog extends AlertDialog {

    /**
     * Protected, so dialogs come from the Builder or from subclasses.
     */
    protected CustomAlertDialog(Context context) {
        super(context);
    }

    /**
     * Each setter returns this for chaining, and calling a setter again overwrites its earlier
     * value.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title, message, positiveText, negativeText;
        private Drawable icon;
        private View view;
        /**
         * Cancelable unless setCancelable(false) is called.
         */
        private boolean cancelable = true;
        private DialogInterface.OnClickListener positiveListener, negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            // The string is looked up now, not when the dialog is created.
            return setTitle(context.getString(titleId));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(context.getString(messageId));
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(textId), listener);
        }

        public CustomAlertDialog create() {
            CustomAlertDialog dialog = new CustomAlertDialog(context);
            // Title, message and icon are always passed on, as null if they were never set.
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setIcon(icon);
            // A custom view is set only when one was given.
            if (view != null) {
                dialog.setView(view);
            }
            // A button is added only when it has text; with a null listener, clicking it just
            // dismisses the dialog.
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            // With false, the back key does not cancel the dialog.
            dialog.setCancelable(cancelable);
            return dialog;
        }

        /**
         * Showing needs a context that can host windows, normally an Activity.
         */
        public CustomAlertDialog show() {
            CustomAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
