/*
 * Opens the folders screen from MainActivity by starting FoldersFragmnet as an activity.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.content.Intent;
import android.view.View;

import net.hd.videoplayer.fullhdvideoplayer.fragments.FoldersFragmnet;

final class OpenFoldersClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenFoldersClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, FoldersFragmnet.class);
        // The "key" extra is "folder" here and "videos" in the videos listener, which tells the
        // two launches apart.
        intent.putExtra("key", "folder");
        activity.startActivity(intent);
    }
}
