/*
 * Opens VideoPlayerActivity on a row tap, passing the whole shown list as extra "list" and the
 * tapped row as "index". The position is the one captured when the row was bound.
 */
package net.hd.videoplayer.fullhdvideoplayer.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import net.hd.videoplayer.fullhdvideoplayer.VideoPlayerActivity;
import net.hd.videoplayer.fullhdvideoplayer.model.Video;

/**
 * Plays the shown videos, starting at the tapped row.
 */
final class VideoClickListener implements View.OnClickListener {
  final VideoAdapter owner;
  final int position;


  VideoClickListener(VideoAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    Context context = VideoAdapter.getContext(owner);
    Intent intent = new Intent(context, VideoPlayerActivity.class);
    // A separate ArrayList snapshot of the adapter's list goes into the intent; Video is
    // Serializable, so the list can be an extra.
    intent.putExtra("list", new ArrayList<Video>(VideoAdapter.getVideos(owner)));
    // For example, tapping the third row passes index 2 into the same list order.
    intent.putExtra("index", this.position);
    context.startActivity(intent);
  }
}
