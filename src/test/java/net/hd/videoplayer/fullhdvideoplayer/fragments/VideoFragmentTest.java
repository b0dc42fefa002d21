/*
 * Robolectric tests of the video and folder list screens over sample files on external storage.
 * They cover the all-videos screen, a folder's screen reached from the folder list, the intent a
 * tapped video starts, and how the banner container reacts to ad events. makeFiles, videos and
 * list are public so other tests, such as the adapter test, can build the same screen.
 */
package net.hd.videoplayer.fullhdvideoplayer.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.hd.videoplayer.fullhdvideoplayer.R;
import net.hd.videoplayer.fullhdvideoplayer.VideoPlayerActivity;
import net.hd.videoplayer.fullhdvideoplayer.model.Video;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    /** Camera: A.mkv, d.3gp; Movies: b.mp4, c.txt. */
    public static void makeFiles() throws IOException {
        for (String path : new String[] {"Camera/A.mkv", "Camera/d.3gp", "Movies/b.mp4", "Movies/c.txt"}) {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            // Parent folders come first, since createNewFile does not create missing directories.
            file.getParentFile().mkdirs();
            // Empty files are enough, and an existing file makes createNewFile return false rather
            // than fail, so repeated calls do no harm.
            file.createNewFile();
        }
    }

    public static VideoFragment videos() {
        // The same key and value the main screen's videos button sends.
        Intent intent = new Intent().putExtra("key", "videos");
        return Robolectric.buildActivity(VideoFragment.class, intent).setup().get();
    }

    public static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.list);
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((Video) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    @Before
    public void setUp() throws IOException {
        makeFiles();
    }

    @Test
    public void listsAllVideosSortedIgnoringCase() {
        VideoFragment screen = videos();
        assertEquals("Videos", screen.getTitle().toString());
        // c.txt is absent, since only the three video files are listed.
        assertEquals(Arrays.asList("A.mkv", "b.mp4", "d.3gp"), names(list(screen)));
    }

    @Test
    public void folderListOpensTheFolderVideos() {
        FoldersFragmnet folders = Robolectric.buildActivity(FoldersFragmnet.class).setup().get();
        ListView list = list(folders);
        // Two folders hold files, Camera and Movies.
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is Movies, whose screen should list b.mp4 alone.
        list.getAdapter().getView(1, null, list).performClick();
        Intent next = shadowOf(folders).getNextStartedActivity();
        VideoFragment screen = Robolectric.buildActivity(VideoFragment.class, next).setup().get();
        assertEquals("Movies", screen.getTitle().toString());
        assertEquals(Arrays.asList("b.mp4"), names(list(screen)));
    }

    @Test
    public void tappingAVideoPlaysTheListFromIt() {
        VideoFragment screen = videos();
        ListView list = list(screen);
        list.getAdapter().getView(1, null, list).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The index is the tapped row and the list is the screen's whole list, so playback starts
        // at b.mp4.
        assertEquals(1, next.getIntExtra("index", -1));
        List<?> videos = (List<?>) next.getSerializableExtra("list");
        assertEquals(3, videos.size());
        assertEquals("b.mp4", ((Video) videos.get(1)).getName());
    }

    @Test
    public void adContainerShowsOnLoadAndHidesOnFailure() {
        VideoFragment screen = videos();
        View container = VideoFragment.getAdView(screen);
        // The container is visible once the screen has set up its banner.
        assertEquals(View.VISIBLE, container.getVisibility());
        // Error code 0 only serves as a failure value for the callback.
        new VideoAdListener(screen).onAdFailedToLoad(0);
        assertEquals(View.GONE, container.getVisibility());
    }
}
