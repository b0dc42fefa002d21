/*
 * Holds a folder's path; the display name is its last path segment.
 */
package net.hd.videoplayer.fullhdvideoplayer.model;

import java.io.File;

public class Folder {
    private final String path;

    public Folder(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        // For example, "/storage/emulated/0/Movies" gives "Movies".
        return new File(path).getName();
    }
}
