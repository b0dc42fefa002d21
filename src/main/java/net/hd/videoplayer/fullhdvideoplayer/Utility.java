/*
 * Scans shared storage for videos by walking the directory tree from the external storage root.
 * getFolders collects every readable directory, then keeps those for which getVideos finds a video
 * directly inside. getAllVideos reuses the same walk to gather video files from the whole tree.
 * Results are built fresh on each call, nothing is cached.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.hd.videoplayer.fullhdvideoplayer.model.Folder;
import net.hd.videoplayer.fullhdvideoplayer.model.Video;

/**
 * Finds the videos on shared storage: a video is a file with one of EXTENSIONS.
 */
public class Utility {
    /**
     * Extensions are kept lowercase; isVideo lowercases the file's extension before looking it up.
     */
    private static final List<String> EXTENSIONS = Arrays.asList(
            "mp4", "mkv", "avi", "3gp", "mov", "webm", "flv", "wmv", "m4v", "mpg", "mpeg", "ts");

    /** The folders, anywhere on storage, that directly hold a video. */
    public List<Folder> getFolders() {
        List<Folder> folders = new ArrayList<Folder>();
        List<File> dirs = new ArrayList<File>();
        // Only directories are collected here (the video list is null), so no files are gathered
        // during the walk.
        walk(Environment.getExternalStorageDirectory(), dirs, null);
        for (File dir : dirs) {
            // Each directory is listed a second time through getVideos, and only those with at
            // least one direct video are kept.
            if (!getVideos(dir.getPath()).isEmpty()) {
                folders.add(new Folder(dir.getPath()));
            }
        }
        return folders;
    }

    public List<Video> getAllVideos() {
        List<Video> videos = new ArrayList<Video>();
        walk(Environment.getExternalStorageDirectory(), null, videos);
        Collections.sort(videos, VideoNameComparator.INSTANCE);
        return videos;
    }

    /** The videos directly in the folder, not in its subfolders. */
    public List<Video> getVideos(String folderPath) {
        List<Video> videos = new ArrayList<Video>();
        // listFiles returns null when the path is not a directory or cannot be read, which yields
        // an empty list.
        File[] files = new File(folderPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (isVideo(file)) {
                    videos.add(new Video(file.getPath()));
                }
            }
        }
        Collections.sort(videos, VideoNameComparator.INSTANCE);
        return videos;
    }

    public boolean delete(Uri uri) {
        // Only the URI's path part is used; the result is false when the file cannot be deleted.
        return new File(uri.getPath()).delete();
    }

    /**
     * Either list may be null, and then that kind of result is not collected.
     */
    private static void walk(File dir, List<File> dirs, List<Video> videos) {
        File[] files = dir.listFiles();
        // Directories that cannot be listed are skipped with their whole subtree and never added
        // to dirs.
        if (files == null) {
            return;
        }
        // Sorting by pathname gives a stable pre-order: a folder comes before its subfolders,
        // siblings in name order.
        Arrays.sort(files);
        if (dirs != null) {
            dirs.add(dir);
        }
        for (File file : files) {
            if (file.isDirectory()) {
                walk(file, dirs, videos);
            } else if (videos != null && isVideo(file)) {
                videos.add(new Video(file.getPath()));
            }
        }
    }

    private static boolean isVideo(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 rejects names that only start with a dot; for example "Clip.MP4" gives "mp4" and
        // matches, "archive.tar.ts" gives "ts", ".mp4" is rejected.
        return file.isFile() && dot > 0
                && EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
