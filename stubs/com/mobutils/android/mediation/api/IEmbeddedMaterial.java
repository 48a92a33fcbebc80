// Stand-in for the ad mediation SDK's material, which no registry serves: only the members this
// project calls. The ad service itself is not rebuilt.
package com.mobutils.android.mediation.api;

import java.util.Map;

public interface IEmbeddedMaterial {
    int getZGSSPId();

    String getIconUrl();

    int getMediaType();

    String getDescription();

    String getTitle();

    Map<String, Object> getOpenData();

    void destroy();
}
