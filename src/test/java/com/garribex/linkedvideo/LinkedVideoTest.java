/*
 * Tests loading linked-video XML files and finding stations by time in LinkedVideo. Each load test
 * writes XML into a JUnit temporary directory through write and reads it back with
 * loadLinkedVideo. The lookup tests instead build a three-link video in memory. fields flattens a
 * link into one comma-separated string, so one assertion checks all four values.
 */
package com.garribex.linkedvideo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javafx.util.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LinkedVideoTest {
    @TempDir
    Path dir;

    /**
     * Every call writes to the same linked.xml, overwriting the earlier content, and returns its
     * path.
     */
    private String write(String content) throws IOException {
        return Files.writeString(dir.resolve("linked.xml"), content).toString();
    }

    private static String fields(StationTimeLink link) {
        return link.getStationFileName() + "," + link.getStationID() + "," + link.getAGGstationID() + ","
                + link.getDuration();
    }

    private static LinkedVideo video() {
        LinkedVideo video = new LinkedVideo("tour.mp4");
        // Links are added out of time order (15, 0, 10 seconds).
        video.getStationTimeLinks().add(new StationTimeLink("hall.png", 3, 103, 15));
        video.getStationTimeLinks().add(new StationTimeLink("lobby.png", 1, 101, 0));
        video.getStationTimeLinks().add(new StationTimeLink("stairs.png", 2, 102, 10));
        return video;
    }

    @Test
    void loadsEveryFieldAndKeepsDefaultsForMissingElements() throws IOException {
        LinkedVideo video = LinkedVideo.loadLinkedVideo(write(
                "<ns:linkedVideo xmlns:ns=\"GarriBex.LinkedVideo\"><videoFileName>tour.mp4</videoFileName>"
                + "<Links><TimeLink><stationFileName>hall.png</stationFileName><stationID>3</stationID>"
                + "<AGGstationID>103</AGGstationID><duration>15</duration></TimeLink>"
                + "<TimeLink><stationID>4</stationID></TimeLink></Links></ns:linkedVideo>"));
        assertEquals("tour.mp4", video.getVideoFileName());
        assertEquals(2, video.getStationTimeLinks().size());
        assertEquals("hall.png,3,103,15", fields(video.getStationTimeLinks().get(0)));
        // The second link sets only stationID, so the expected string shows an empty file name,
        // AGG ID -1 and duration 0.
        assertEquals(",4,-1,0", fields(video.getStationTimeLinks().get(1)));
    }

    @Test
    void missingOrMalformedFileGivesEmptyVideo() throws IOException {
        // Covers a path that was never written and truncated XML.
        for (String path : new String[] {dir.resolve("absent.xml").toString(), write("<ns:linkedVideo")}) {
            LinkedVideo video = LinkedVideo.loadLinkedVideo(path);
            assertNotNull(video);
            assertNull(video.getVideoFileName());
            assertTrue(video.getStationTimeLinks().isEmpty());
        }
    }

    @Test
    void nextStationIsEarliestAtOrAfterTime() {
        LinkedVideo video = video();
        assertEquals(15, video.getNextStation(Duration.seconds(12.5)).getDuration());
        // Lookup is inclusive: exactly 10 s returns the 10 s link itself.
        assertEquals(10, video.getNextStation(Duration.seconds(10)).getDuration());
        // Past the last link (15 s) there is no next station.
        assertNull(video.getNextStation(Duration.seconds(15.5)));
    }

    @Test
    void previousStationIsLatestAtOrBeforeTime() {
        LinkedVideo video = video();
        assertEquals(10, video.getPreviousStation(Duration.seconds(12.5)).getDuration());
        // At an exact link time, next and previous both return that same object.
        assertSame(video.getNextStation(Duration.seconds(10)), video.getPreviousStation(Duration.seconds(10)));
        assertNull(video.getPreviousStation(Duration.seconds(-0.5)));
    }
}
