/*
 * Adapts a private copy of a video list to a ListView, one row per video with title and thumbnail.
 * Each bind starts a ThumbnailRequest and tags the row's image with it so a late result cannot
 * land on a recycled row. Tap and long-press listeners get the row's position; deletion edits the
 * shared list through getVideos and then calls refresh.
 */
package net.hd.videoplayer.fullhdvideoplayer.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.hd.videoplayer.fullhdvideoplayer.R;
import net.hd.videoplayer.fullhdvideoplayer.Utility;
import net.hd.videoplayer.fullhdvideoplayer.model.Video;

/**
 * Rows of video titles with thumbnails. Tap plays from that row, long press offers Delete.
 */
public final class VideoAdapter extends BaseAdapter {
  private final Context context;
  private final Utility utility;
  private final ArrayList<Video> videos;

  public VideoAdapter(Context context, Utility utility, List<Video> videos) {
    this.context = context;
    this.utility = utility;
    // Copied so that removals made through getVideos leave the caller's list untouched.
    this.videos = new ArrayList<Video>(videos);
  }

  static Context getContext(VideoAdapter adapter) {
    return adapter.context;
  }

  static Utility getUtility(VideoAdapter adapter) {
    return adapter.utility;
  }

  /**
   * Returns the live list, not a copy; changes must be followed by refresh() so the ListView
   * redraws.
   */
  static ArrayList<Video> getVideos(VideoAdapter adapter) {
    return adapter.videos;
  }

  public void refresh() {
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return videos.size();
  }

  @Override
  public Object getItem(int position) {
    return videos.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids equal positions, so they shift after a removal.
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    if (view == null) {
      view = LayoutInflater.from(context).inflate(R.layout.row_video, parent, false);
    }
    Video video = videos.get(position);
    ((TextView) view.findViewById(R.id.video_title)).setText(video.getTitle());
    ImageView image = (ImageView) view.findViewById(R.id.video_thumbnail);
    // A new request is made on every bind, one per row display.
    ThumbnailRequest request = new ThumbnailRequest(Uri.fromFile(new File(video.getPath())), image);
    // Clears the picture a recycled row may still show from its previous video.
    image.setImageDrawable(null);
    // The tag marks the request that currently owns this image; onPostExecute checks it.
    image.setTag(request);
    request.execute();
    view.setOnClickListener(new VideoClickListener(this, position));
    // The long-press listener gets the request so the delete step can read the video's URI from
    // it.
    view.setOnLongClickListener(new VideoLongClickListener(this, video, request, position));
    return view;
  }

  /** Loads the video's thumbnail off the main thread into the row's image, unless the row moved on. */
  static final class ThumbnailRequest extends AsyncTask<Void, Void, Bitmap> {
    private final Uri uri;
    private final ImageView image;

    ThumbnailRequest(Uri uri, ImageView image) {
      this.uri = uri;
      this.image = image;
    }

    Uri getUri() {
      return uri;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
      try {
        // Uses the URI's file path and the small MINI_KIND size.
        return ThumbnailUtils.createVideoThumbnail(uri.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
      } catch (RuntimeException e) {
        return null;
      }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
      // When a newer bind has retagged the image, this result is dropped.
      if (image.getTag() == this) {
        image.setImageBitmap(bitmap);
      }
    }
  }
}
