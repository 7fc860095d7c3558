/*
 * Plain bean for one station link: a station file name, two station IDs and an offset in whole
 * seconds, mapped to XML by JAXB through its public accessors.
 */
package com.garribex.linkedvideo;

import jakarta.xml.bind.annotation.XmlTransient;

public class StationTimeLink {
    @XmlTransient
    private String stationFileName;
    @XmlTransient
    private int stationID;
    @XmlTransient
    private int duration;
    @XmlTransient
    private int AGGstationID;

    public int getAGGstationID() {
        return AGGstationID;
    }

    public void setAGGstationID(int AGGstationID) {
        this.AGGstationID = AGGstationID;
    }

    /**
     * JAXB needs this no-argument constructor; unset IDs default to -1 and the offset to 0.
     */
    public StationTimeLink(){
        this.stationFileName = "";
        this.stationID = -1;
        this.AGGstationID = -1;
        this.duration = 0;
    }

    /**
     * Argument order puts the offset last, after both IDs.
     */
    public StationTimeLink(String stationFileName, int stationID, int aggstationID, int duration) {
        this.stationFileName = stationFileName;
        this.stationID = stationID;
        this.duration = duration;
        this.AGGstationID = aggstationID;
    }

    public String getStationFileName() {
        return stationFileName;
    }

    public void setStationFileName(String stationFileName) {
        this.stationFileName = stationFileName;
    }

    public int getStationID() {
        return stationID;
    }

    public void setStationID(int stationID) {
        this.stationID = stationID;
    }

    /**
     * Offset in seconds, matched against playback time by the lookups of LinkedVideo.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
