package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads;

/**
 * A library name and its version value, as ActionHandler kind 13 builds it for a component
 * (firebase-common keeps its own LibraryVersion package-private, so it cannot be built here).
 */
public final class WorkRequestData {
    public final String libraryName;
    public final String version;

    public WorkRequestData(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public String getVersion() {
        return version;
    }
}
