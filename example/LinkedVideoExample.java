import com.garribex.linkedvideo.LinkedVideo;
import com.garribex.linkedvideo.StationTimeLink;

import javafx.util.Duration;

/**
 * Loads the linked-video file named first, prints it, and for the time in seconds given next
 * prints the next and the previous station.
 */
public class LinkedVideoExample {
    public static void main(String[] args) {
        LinkedVideo linkedVideo = LinkedVideo.loadLinkedVideo(args[0]);
        System.out.println("video: " + linkedVideo.getVideoFileName());
        for (StationTimeLink link : linkedVideo.getStationTimeLinks()) {
            System.out.println("  " + describe(link));
        }
        Duration time = Duration.seconds(Double.parseDouble(args[1]));
        System.out.println("at " + args[1] + " s, next: " + describe(linkedVideo.getNextStation(time)));
        System.out.println("at " + args[1] + " s, previous: " + describe(linkedVideo.getPreviousStation(time)));
    }

    private static String describe(StationTimeLink link) {
        if (link == null) {
            return "none";
        }
        return link.getDuration() + " s: " + link.getStationFileName() + " (station "
                + link.getStationID() + ", AGG station " + link.getAGGstationID() + ")";
    }
}
