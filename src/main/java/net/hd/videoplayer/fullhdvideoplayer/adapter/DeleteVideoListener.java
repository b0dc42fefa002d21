/*
 * Confirms deletion of a long-pressed video from a dialog button. It reaches the VideoAdapter
 * through its MenuClickListener and the VideoLongClickListener that created it, then deletes the
 * content at the thumbnail request's URI.
 */
package net.hd.videoplayer.fullhdvideoplayer.adapter;

import android.content.DialogInterface;

final class DeleteVideoListener implements DialogInterface.OnClickListener {
  final MenuClickListener owner;


  DeleteVideoListener(MenuClickListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int n) {
    VideoAdapter.getUtility(owner.owner.owner).delete(this.owner.owner.thumbnailRequest.getUri());
    // The entry is removed at the position captured at long-press time, and the refresh that
    // follows keeps the view in step with the shortened list.
    VideoAdapter.getVideos(owner.owner.owner).remove(this.owner.owner.position);
    this.owner.owner.owner.refresh();
  }
}
