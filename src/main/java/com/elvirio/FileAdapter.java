/*
 * Binds a list of files to rows that show only each file's name, and sends taps on a row's option
 * view to the adapter's child-click listener.
 */
package com.elvirio;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.List;

public class FileAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    // Keeps the list it is handed, so the caller's list and the adapter's data are one.
    public FileAdapter(List<File> data) {
        super(R.layout.item_file, data);
        addChildClickViewIds(R.id.view_option);
    }

    @Override
    protected void convert(BaseViewHolder holder, File file) {
        holder.setText(R.id.tv_name, file.getName());
    }
}
