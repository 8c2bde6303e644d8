/*
 * Parses an HTML string into styled text and swaps each link span for one that first offers the
 * tap to the registered listener, with the link's visible text and href. The listener is read when
 * a link is tapped, so it can be set before or after setHtml. With no listener, a link opens the
 * default way.
 */
package com.library.view.html;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows HTML text whose links report to an {@link OnClickATagListener}.
 */
public class HtmlTextView extends AppCompatTextView {

    private OnClickATagListener onClickATagListener;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnClickATagListener(OnClickATagListener listener) {
        onClickATagListener = listener;
    }

    public void setHtml(String html) {
        // The parsed text goes into a mutable builder so that link spans can be removed and
        // replaced in place.
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            // The new span gets the old span's exact range, so the link text read here is the text
            // the user sees and taps.
            int start = text.getSpanStart(span), end = text.getSpanEnd(span);
            String linkText = text.subSequence(start, end).toString();
            text.removeSpan(span);
            text.setSpan(new ATagSpan(span.getURL(), linkText), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        // Without LinkMovementMethod, taps on the spans never reach their onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private class ATagSpan extends URLSpan {
        private final String linkText;

        ATagSpan(String href, String linkText) {
            super(href);
            this.linkText = linkText;
        }

        @Override
        public void onClick(@NonNull View widget) {
            OnClickATagListener listener = onClickATagListener;
            // The default opening runs when no listener is set, or when the listener returns false
            // and useDefault is true. If the listener returns true, or returns false while
            // useDefault is false, the tap goes no further.
            if (listener == null || (!listener.onClick(widget, linkText, getURL()) && listener.useDefault())) {
                super.onClick(widget);
            }
        }
    }
}
