package com.talritor.formatconversion.bean;

/**
 * One cell of the choice grids (format, sample rate, bit rate, channel, frame rate, resolution):
 * the text shown is also the value passed on.
 */
public class FormatBean {
    private String fileName;

    /**
     * Leaves fileName null until setFileName is called; getFileName then returns null.
     */
    public FormatBean() {
    }

    public FormatBean(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
