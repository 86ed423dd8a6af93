// Replacement for the GeoJSON structure library's Feature; Gson writes it as GeoJSON.
package org.ixdavel.geojson.structure;

import java.util.Map;

public class Feature {

    private final String type = "Feature";
    private final Map<String, Object> properties;
    private final Object geometry;
    private final Object id;

    public Feature(Map<String, Object> properties, Object geometry, Object id) {
        this.properties = properties;
        this.geometry = geometry;
        this.id = id;
    }
}
