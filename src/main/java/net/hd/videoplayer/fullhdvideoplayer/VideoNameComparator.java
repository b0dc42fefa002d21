package net.hd.videoplayer.fullhdvideoplayer;

import java.util.Comparator;

import net.hd.videoplayer.fullhdvideoplayer.model.Video;

/**
 * Stateless, so the single INSTANCE can be shared.
 */
final class VideoNameComparator implements Comparator<Video> {
    public static final VideoNameComparator INSTANCE;

    static {
        VideoNameComparator videoNameComparator = new VideoNameComparator();
        INSTANCE = videoNameComparator;
    }

    @Override
    public final int compare(Video video, Video video2) {
        String name = video.getName();
        // A null name goes to b_2.a(). If that returns, throw null raises NullPointerException.
        if (name == null) {
            d.a.a.b_2.a();
            throw null;
        }
        String name2 = video2.getName();
        if (name2 == null) {
            d.a.a.b_2.a();
            throw null;
        }
        // Case is ignored, so "Movie" and "movie" compare as equal.
        return d.b.a_2.a(name, name2, true);
    }
}
