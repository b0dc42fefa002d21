/*
 * Opens the video list for a tapped folder. It builds an intent aimed at VideoFragment with the
 * adapter's context, tags it with key "folder" and the folder's path and name, logs the path, and
 * starts it.
 */
package net.hd.videoplayer.fullhdvideoplayer.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import net.hd.videoplayer.fullhdvideoplayer.model.Folder;
import net.hd.videoplayer.fullhdvideoplayer.fragments.VideoFragment;

final class FolderClickListener implements View.OnClickListener {
  final Folder folder;
  final FolderAdapter owner;


  FolderClickListener(FolderAdapter owner, Folder folder) {
    this.owner = owner;
    this.folder = folder;
  }

  @Override
  public final void onClick(View view) {
    try {
      Intent intent = new Intent(FolderAdapter.getContext(owner), VideoFragment.class);
      intent.putExtra("key", "folder");
      intent.putExtra("folder_path", this.folder.getPath());
      intent.putExtra("folder_name", this.folder.getName());
      Log.d("folder_path", this.folder.getPath());
      FolderAdapter.getContext(owner).startActivity(intent);
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }
}
