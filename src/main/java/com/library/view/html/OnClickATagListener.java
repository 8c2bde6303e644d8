package com.library.view.html;

import android.view.View;

/**
 * Told when a link (an a tag) of an {@link HtmlTextView} is tapped.
 */
public interface OnClickATagListener {

    /**
     * @param spannedText the link's text
     * @param href        the tag's href
     * @return true when the tap is handled here
     */
    boolean onClick(View widget, String spannedText, String href);

    /** Whether an unhandled tap opens the href the default way (a browser). */
    boolean useDefault();
}
