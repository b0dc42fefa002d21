/*
 * Adapts a list of folders to a ListView, showing each folder's name in the platform's one-line
 * row layout. Each bind attaches a tap listener holding that row's folder and a long-press
 * listener, both in this package. The list passed in is kept as given, not copied.
 */
package net.hd.videoplayer.fullhdvideoplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.hd.videoplayer.fullhdvideoplayer.model.Folder;

/**
 * Rows of folder names; a tap opens the folder's videos.
 */
public final class FolderAdapter extends BaseAdapter {
  private final Context context;
  private final List<Folder> folders;

  public FolderAdapter(Context context, List<Folder> folders) {
    this.context = context;
    this.folders = folders;
  }

  /**
   * Static accessor so the package's listener classes can reach the adapter's context.
   */
  static Context getContext(FolderAdapter adapter) {
    return adapter.context;
  }

  @Override
  public int getCount() {
    return folders.size();
  }

  @Override
  public Object getItem(int position) {
    return folders.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is simply the position; rows have no other stable id.
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    // A recycled row is reused; only a missing row is inflated.
    if (view == null) {
      view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
    }
    Folder folder = folders.get(position);
    ((TextView) view.findViewById(android.R.id.text1)).setText(folder.getName());
    // Listeners are replaced on every bind, so a recycled row always acts on the folder now shown
    // in it.
    view.setOnClickListener(new FolderClickListener(this, folder));
    view.setOnLongClickListener(new FolderLongClickListener(this));
    return view;
  }
}
