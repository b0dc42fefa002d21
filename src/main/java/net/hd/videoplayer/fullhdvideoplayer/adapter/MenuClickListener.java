/*
 * Handles the popup menu opened by a video row's long press. Only the delete item is handled: it
 * shows a confirm dialog whose positive button is a DeleteVideoListener built with this listener,
 * so the delete reaches the row's data through owner.
 */
package net.hd.videoplayer.fullhdvideoplayer.adapter;

import android.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import net.hd.videoplayer.fullhdvideoplayer.R;

/**
 * Handles the video popup's Delete: asks first, DeleteVideoListener does the deleting.
 */
final class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
  final VideoLongClickListener owner;


  MenuClickListener(VideoLongClickListener owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    // Returning false for other items leaves them to other handlers.
    if (item.getItemId() != R.id.menu_delete) {
      return false;
    }
    // The dialog uses the adapter's context, reached through the long-press listener that owns
    // this one.
    new AlertDialog.Builder(VideoAdapter.getContext(owner.owner))
        .setMessage(R.string.list_delete_ask)
        .setPositiveButton(R.string.list_delete, new DeleteVideoListener(this))
        .setNegativeButton(android.R.string.cancel, null)
        .show();
    return true;
  }
}
