/*
 * Serializable holder for a single public title string.
 */
package com.drarivia.relieved.data.http;

import java.io.Serializable;

public class MenusBean implements Serializable {

    public String title;
}
