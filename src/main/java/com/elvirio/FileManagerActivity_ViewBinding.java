/*
 * ButterKnife binding that finds rv_file in the activity's decor view, or in a given view, and
 * stores it in rvFile. unbind clears the field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.elvirio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FileManagerActivity_ViewBinding implements Unbinder {
  private FileManagerActivity target;

  public FileManagerActivity_ViewBinding(FileManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileManagerActivity_ViewBinding(FileManagerActivity target, View source) {
    this.target = target;

    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rvFile'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FileManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFile = null;
  }
}
