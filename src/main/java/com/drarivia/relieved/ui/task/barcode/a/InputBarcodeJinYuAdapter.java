/*
 * Lists tubes as rows that each show an icon, a subtitle and a horizontal strip of code numbers.
 * convert binds one TaskTubesBean: it loads the icon through Glide, with a default image while
 * loading and on failure, and fills a nested adapter with the tube's code strings. The image view
 * is registered as a clickable child in the constructor. Tapping it opens a preview dialog for the
 * same icon URL the row loaded.
 */
package com.drarivia.relieved.ui.task.barcode.a;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarivia.relieved.R;
import com.drarivia.relieved.databinding.TaskItemInputBarcodeJinYuBinding;
import com.drarivia.relieved.data.http.task.barcode.TaskTubesBean;
import com.drarivia.relieved.ui.dialog.FilePreviewDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InputBarcodeJinYuAdapter extends BaseQuickAdapter<TaskTubesBean, BaseDataBindingHolder<TaskItemInputBarcodeJinYuBinding>> {
    private boolean hideCode;

    public InputBarcodeJinYuAdapter() {
        super(R.layout.task_item_input_barcode_jin_yu);
        addChildClickViewIds(R.id.image_view);
    }

    @Override
    protected void convert(BaseDataBindingHolder<TaskItemInputBarcodeJinYuBinding> holder, TaskTubesBean item) {
        final TaskItemInputBarcodeJinYuBinding dataBinding = holder.getDataBinding();
        GlideUtils.getRequestManager(getContext()).load(item.getIcon())
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .into(dataBinding.imageView);
        dataBinding.subtitleView.setText(item.getTitle());
        // A fresh layout manager and nested adapter are set on every bind. A recycled row
        // therefore never keeps the codes of the tube it showed before, at the cost of new objects
        // on each bind.
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dataBinding.recyclerView.setAdapter(new TubeCodeAdapter(item.getCodeNumber()));
        dataBinding.titleView.setVisibility(hideCode ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void setOnItemChildClick(@NotNull View view, int position) {
        // super runs first so that any child-click listener attached from outside still fires
        // before the preview opens.
        super.setOnItemChildClick(view, position);
        switch (view.getId()) {
            case R.id.image_view:
                final FilePreviewDialog previewDialog = new FilePreviewDialog(getContext());
                // Reads the item at the clicked position, so the previewed icon is the same URL
                // that convert loaded into that row.
                previewDialog.loadImage(getItem(position).getIcon());
                previewDialog.show();
                break;
        }
    }

    /**
     * Binds each code string to the title_view of one cell in the horizontal strip.
     */
    private static class TubeCodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TubeCodeAdapter(@Nullable List<String> data) {
            super(R.layout.task_item_tube_code, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, String item) {
            holder.setText(R.id.title_view, item);
        }
    }
}
