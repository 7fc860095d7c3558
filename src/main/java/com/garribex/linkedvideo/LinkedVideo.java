/*
 * Links a video file to station entries keyed by second offsets, loads them from XML with JAXB,
 * and finds the nearest link at or after, or at or before, a JavaFX playback time.
 */
package com.garribex.linkedvideo;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Unmarshaller;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlTransient;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;

import javafx.util.Duration;

/**
 * JAXB binds through the public getter/setter pairs, so the list becomes a Links element wrapping
 * TimeLink elements.
 */
@XmlRootElement(namespace = "GarriBex.LinkedVideo")
public class LinkedVideo {
    @XmlTransient
    private String videoFileName;
    @XmlTransient
    private ArrayList<StationTimeLink> stationTimeLinks = new ArrayList<>();
    public LinkedVideo (String videoFileName){
        this.videoFileName = videoFileName;
    }
    public LinkedVideo (){
    }
    /**
     * A new JAXB context is built each call; on a read or parse error the trace is printed and the
     * empty instance, with a null file name, is returned.
     */
    public static LinkedVideo loadLinkedVideo(String sourceFile) {
        LinkedVideo linkedVideo = new LinkedVideo();
        try (FileInputStream theFile = new FileInputStream(sourceFile)) {
            JAXBContext context = JAXBContext.newInstance( LinkedVideo.class );
            Unmarshaller um = context.createUnmarshaller();
            linkedVideo = (LinkedVideo) um.unmarshal( theFile);
        } catch (JAXBException | IOException e) {
            e.printStackTrace();
        }
        return linkedVideo;
    }


    public String getVideoFileName() {
        return videoFileName;
    }

    public void setVideoFileName(String videoFileName) {
        this.videoFileName = videoFileName;
    }

    @XmlElementWrapper(name = "Links")
    @XmlElement(name = "TimeLink")
    public ArrayList<StationTimeLink> getStationTimeLinks() {
        return stationTimeLinks;
    }

    public void setStationTimeLinks(ArrayList<StationTimeLink> stationTimeLinks) {
        this.stationTimeLinks = stationTimeLinks;
    }
    /**
     * Inclusive match after an ascending sort: with links at 10, 30 and 60 s, a time of 25 s or 30
     * s gives the 30 link, while 70 s or an empty list gives null.
     */
    public StationTimeLink getNextStation(Duration time) {
        return getStationTimeLinks().stream().sorted(Comparator.comparing(StationTimeLink::getDuration))
                .filter(tl -> tl.getDuration() >= time.toSeconds())
                .findFirst().orElse(null);
    }
    /**
     * Descending sort: the same links give 10 at 25 s, 30 at 30 s (the same link getNextStation
     * returns), and null at 5 s.
     */
    public StationTimeLink getPreviousStation(Duration time) {
        return getStationTimeLinks().stream()
                .sorted(Comparator.comparing(StationTimeLink::getDuration).reversed())
                .filter(tl -> tl.getDuration() <= time.toSeconds()).findFirst().orElse(null);
    }
}
