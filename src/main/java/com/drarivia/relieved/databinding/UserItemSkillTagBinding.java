/*
 * Holds the single rounded text view of a skill tag as a public final field, set once from the
 * subclass constructor.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the skill tag binding (user_item_skill_tag).
 */
public abstract class UserItemSkillTagBinding extends ViewDataBinding {
    @NonNull
    public final com.library.view.roundcorners.RCTextView tvItem;

    /**
     * The subclass passes the layout root itself here, so this field is also the root view.
     */
    protected UserItemSkillTagBinding(Object bindingComponent, View root, int localFieldCount
        , com.library.view.roundcorners.RCTextView tvItem) {
        super(bindingComponent, root, localFieldCount);
        this.tvItem = tvItem;
    }
}
