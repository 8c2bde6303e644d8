package com.drarivia.relieved.data.http.user;

import jsc.kit.wheel.base.IWheel;

/**
 * An id and its text, picked on a wheel: a professional title, or a contact's relationship.
 */
public class ProfessionalTitleBean implements IWheel {
    private final String id;
    private final String showText;

    public ProfessionalTitleBean(String id, String showText) {
        this.id = id;
        this.showText = showText;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getShowText() {
        return showText;
    }
}
