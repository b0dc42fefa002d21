/*
 * Holds a video's file path and derives its file name and title from it; it is Serializable so
 * video lists can travel in intent extras.
 */
package net.hd.videoplayer.fullhdvideoplayer.model;

import java.io.File;
import java.io.Serializable;

public class Video implements Serializable {
    private final String path;

    public Video(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return new File(path).getName();
    }

    /** The name without its extension. */
    public String getTitle() {
        String name = getName();
        int dot = name.lastIndexOf('.');
        // For example, "clip.final.mp4" gives "clip.final", while ".hidden" has its dot at 0 and
        // stays whole.
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
