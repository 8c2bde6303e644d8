/*
 * Shows rows that each pair a label with a text value, and copies a row's value to the system
 * clipboard when the row is tapped. Each CopyTextItem is immutable. convert binds an item to the
 * row layout and decides whether the value_text view is shown. The item-click listener set in the
 * constructor reads the item at the tapped position, hands its content to ClipboardManager and
 * then shows a success toast.
 */
package com.drarivia.relieved.ui.main.a;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.drarivia.relieved.R;
import com.drarivia.relieved.databinding.ItemTitleCopyTextBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.library.util.ToastUtil;

import java.util.List;

public class TitleCopyTextAdapter extends BaseQuickAdapter<TitleCopyTextAdapter.CopyTextItem, BaseDataBindingHolder<ItemTitleCopyTextBinding>> {

    public TitleCopyTextAdapter(@Nullable List<CopyTextItem> data) {
        super(R.layout.item_title_copy_text, data);
        addChildClickViewIds(R.id.value_text);
        setOnItemClickListener((adapter, view, position) -> {
            copyToClipboard(adapter, view, position);
        });
    }

    /**
     * Only position is read; it indexes the adapter's current data, so it must be a valid position
     * in that list at the time of the tap.
     */
    private void copyToClipboard(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // ClipData.newPlainText takes the CharSequence as is, under a fixed clip label, so the
        // whole value is copied as plain text.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", getItem(position).getContent()));
        ToastUtil.getInstance().show("复制成功");
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTitleCopyTextBinding> holder, CopyTextItem item) {
        final ItemTitleCopyTextBinding dataBinding = holder.getDataBinding();

        // unitText gets the label and labelText gets the content; value_text is shown only for
        // items built with visible set to true and is otherwise removed from layout with GONE.
        dataBinding.unitText.setText(item.getLabel());
        dataBinding.labelText.setText(item.getContent());
        dataBinding.valueText.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
    }

    /**
     * Row model for one entry. content is a CharSequence, so styled text can be displayed and
     * still be copied as plain text.
     */
    public static class CopyTextItem {
        private final String label;
        private final CharSequence content;
        private final boolean visible;

        public CopyTextItem(String label, CharSequence content, boolean visible) {
            this.label = label;
            this.content = content;
            this.visible = visible;
        }

        /**
         * The two-argument form leaves visible false, so rows built this way hide the value_text
         * view.
         */
        public CopyTextItem(String label, CharSequence content) {
            this.label = label;
            this.content = content;
            this.visible = false;
        }

        public CharSequence getContent() {
            return content;
        }

        public String getLabel() {
            return label;
        }

        public boolean isVisible() {
            return visible;
        }
    }
}
