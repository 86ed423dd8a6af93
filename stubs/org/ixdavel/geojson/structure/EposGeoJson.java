// Replacement for the GeoJSON structure library's FeatureCollection; Gson writes it as GeoJSON.
package org.ixdavel.geojson.structure;

import java.util.ArrayList;
import java.util.List;

public class EposGeoJson {

    private final String type = "FeatureCollection";
    private List<Feature> features = new ArrayList<>();

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }
}
