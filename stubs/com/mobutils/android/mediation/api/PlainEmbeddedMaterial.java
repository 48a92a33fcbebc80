// Stand-in for a material the ad mediation SDK would deliver: it holds the values given to it, and
// destroy() marks it destroyed. No ad is fetched.
package com.mobutils.android.mediation.api;

import java.util.Map;

public class PlainEmbeddedMaterial implements IEmbeddedMaterial {
    private final int sspId;
    private final String iconUrl;
    private final int mediaType;
    private final String description;
    private final String title;
    private final Map<String, Object> openData;
    private boolean destroyed;

    public PlainEmbeddedMaterial(int sspId, String iconUrl, int mediaType, String description,
                                 String title, Map<String, Object> openData) {
        this.sspId = sspId;
        this.iconUrl = iconUrl;
        this.mediaType = mediaType;
        this.description = description;
        this.title = title;
        this.openData = openData;
    }

    @Override
    public int getZGSSPId() {
        return sspId;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public int getMediaType() {
        return mediaType;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Map<String, Object> getOpenData() {
        return openData;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
