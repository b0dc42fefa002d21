/*
 * Sorts videos by name, ignoring case, through Kotlin's StringsKt.compareTo with ignoreCase true;
 * for example, "apple" sorts before "Banana". INSTANCE is a shared instance with no state.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.hd.videoplayer.fullhdvideoplayer.model.Video;

final class VideoNameComparator implements Comparator<Video> {
    public static final VideoNameComparator INSTANCE = new VideoNameComparator();

    @Override
    public final int compare(Video video, Video video2) {
        String name = video.getName();
        // A null name goes to Intrinsics.throwNpe(), which throws NullPointerException.
        if (name == null) {
            Intrinsics.throwNpe();
            // Never reached, because throwNpe() throws first; it only ends the branch for the
            // compiler.
            throw null;
        }
        String name2 = video2.getName();
        if (name2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return StringsKt.compareTo(name, name2, true);
    }
}
