/*
 * Typed view handles for a FrameLayout-rooted upload section with three text views and a
 * RecyclerView, filled by a concrete subclass. The constructor stores its arguments under other
 * field names, so the subclass's argument order decides which view each field holds. setOnClick is
 * left to the subclass.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TaskLayoutUploadFilesBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView titleServiceVideo;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final RecyclerView rvServiceVideo;
    @NonNull
    public final FrameLayout clUploadFiles;

    protected TaskLayoutUploadFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, RecyclerView recyclerView, TextView titleView
        , TextView subtitleView
        , TextView footerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // With the shown subclass, titleView gets the view with id subtitle_upload_files and
        // footerView gets the one with title_upload_files.
        this.titleView = titleView;
        this.titleServiceVideo = subtitleView;
        this.footerView = footerView;
        this.rvServiceVideo = recyclerView;
        this.clUploadFiles = container;
    }
    //getters and abstract setters
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
}
