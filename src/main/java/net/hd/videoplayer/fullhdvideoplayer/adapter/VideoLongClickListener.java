/*
 * Shows a popup menu for one video on long press. It keeps the adapter, the video, its thumbnail
 * request and the row position so that the MenuClickListener it creates can reach them through its
 * owner field. The delete dialog listener reaches them the same way.
 */
package net.hd.videoplayer.fullhdvideoplayer.adapter;

import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.View;

import net.hd.videoplayer.fullhdvideoplayer.R;
import net.hd.videoplayer.fullhdvideoplayer.model.Video;

final class VideoLongClickListener implements View.OnLongClickListener {
  final Video video;
  final VideoAdapter owner;
  final VideoAdapter.ThumbnailRequest thumbnailRequest;
  /**
   * This is the row index at bind time; the delete path removes the list entry at this index.
   */
  final int position;


  VideoLongClickListener(VideoAdapter owner, Video video, VideoAdapter.ThumbnailRequest thumbnailRequest,
      int position) {
    this.owner = owner;
    this.video = video;
    this.thumbnailRequest = thumbnailRequest;
    this.position = position;
  }

  @Override
  public final boolean onLongClick(View view) {
    PopupMenu popupMenu = new PopupMenu(VideoAdapter.getContext(owner), view);
    popupMenu.getMenuInflater().inflate(R.menu.menu_video, popupMenu.getMenu());
    popupMenu.setGravity(Gravity.CENTER_HORIZONTAL);
    popupMenu.setOnMenuItemClickListener(new MenuClickListener(this));
    popupMenu.show();
    // Returning true consumes the long press.
    return true;
  }
}
