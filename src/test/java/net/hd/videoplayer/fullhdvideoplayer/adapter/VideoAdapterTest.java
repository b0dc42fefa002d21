/*
 * Robolectric test of deleting a video from the list. It builds the shared sample files,
 * long-clicks the first row and chooses delete through a menu listener built from that row's
 * long-click listener. It then confirms the dialog and checks that the file and its row are gone.
 */
package net.hd.videoplayer.fullhdvideoplayer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.io.File;

import net.hd.videoplayer.fullhdvideoplayer.R;
import net.hd.videoplayer.fullhdvideoplayer.fragments.VideoFragmentTest;
import net.hd.videoplayer.fullhdvideoplayer.model.Video;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoAdapterTest {

  @Test
  public void deleteThenConfirmRemovesFileAndRow() throws Exception {
    VideoFragmentTest.makeFiles();
    ListView list = VideoFragmentTest.list(VideoFragmentTest.videos());
    View row = list.getAdapter().getView(0, null, list);
    row.performLongClick();
    // Read back from the row just long-clicked and wrapped by the menu listener below.
    VideoLongClickListener longClick = (VideoLongClickListener) shadowOf(row).getOnLongClickListener();
    new MenuClickListener(longClick).onMenuItemClick(new RoboMenuItem(R.id.menu_delete));
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(new File(Environment.getExternalStorageDirectory(), "Camera/A.mkv").exists());
    // Of the three listed videos A.mkv was row 0, so two remain and b.mp4 moves up to row 0.
    assertEquals(2, list.getAdapter().getCount());
    assertEquals("b.mp4", ((Video) list.getAdapter().getItem(0)).getName());
  }
}
