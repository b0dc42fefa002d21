/*
 * Answers a long press on a folder row by building a popup menu anchored to the pressed view.
 */
package net.hd.videoplayer.fullhdvideoplayer.adapter;

import android.support.v7.widget.PopupMenu;
import android.view.View;

final class FolderLongClickListener implements View.OnLongClickListener {
  final FolderAdapter owner;


  FolderLongClickListener(FolderAdapter owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onLongClick(View view) {

    new PopupMenu(FolderAdapter.getContext(owner), view);

    // Returning true consumes the long press, so no ordinary click follows it.
    return true;


  }
}
