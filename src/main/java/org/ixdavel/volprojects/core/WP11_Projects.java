/*
 * Converts a top-level JSON array of project records into a GeoJSON feature collection. Each array
 * element becomes one Feature in input order. The id, name, date and description fields are copied
 * as raw JSON values, and three list fields are flattened to lists of strings. The assembled
 * EposGeoJson is turned back into a JsonObject through the shared Gson instance.
 */
package org.ixdavel.volprojects.core;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.ixdavel.geojson.structure.EposGeoJson;
import org.ixdavel.geojson.structure.Feature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WP11_Projects 
{
  private final static Logger LOGGER = LoggerFactory.getLogger(WP11_Projects.class);
  
  /**
   * One Gson instance is shared by every call; Gson instances are thread-safe.
   */
  private static Gson gson = new Gson();
  
  public static JsonObject convert(String jsonString) 
  {
    /*
    ** setup output structure
    */
    EposGeoJson geojson = new EposGeoJson();

    LOGGER.info("read JSON WP11 Projects");
    
    /*
    ** extract data
    */

    
    ArrayList<Feature> features = new ArrayList<>();
    
    // The payload must be a JSON array at the top level; any other shape makes parsing throw.
    JsonArray jsonArray = gson.fromJson(jsonString, JsonArray.class);
    
    for (int j = 0; j < jsonArray.size(); j++) 
    {
        HashMap<String, Object> properties = new HashMap<>();
        
        // Each element must be a JSON object, or getAsJsonObject throws IllegalStateException.
        JsonObject jsonObj = jsonArray.get(j).getAsJsonObject();
        
        // Missing keys store null. Values stay JsonElements, so Gson writes them back as their
        // original JSON.
        properties.put("id", jsonObj.get("id"));
        properties.put("name", jsonObj.get("name"));
        properties.put("date", jsonObj.get("date"));
        properties.put("description", jsonObj.get("description"));

        
        // Round-trips through a string to get a JsonArray, a missing field reading as empty; a present
        // one must be an array of primitives, or getAsString throws.
        JsonArray jsonItems = gson.fromJson(Objects.toString(jsonObj.get("project_setting"), "[]"), JsonArray.class);
        ArrayList<String> items = new ArrayList<>();

        for (JsonElement item : jsonItems) {
            items.add(item.getAsString());
        }
        properties.put("project_setting", items);     

        

        // The same empty-default and primitive-only rules as project_setting apply.
        jsonItems = gson.fromJson(Objects.toString(jsonObj.get("project_discipline"), "[]"), JsonArray.class);
        items = new ArrayList<>();

        for (JsonElement item : jsonItems) {
            items.add(item.getAsString());
        }
        properties.put("project_discipline", items);      
        
        
        
        jsonItems = gson.fromJson(Objects.toString(jsonObj.get("project_category"), "[]"), JsonArray.class);
        items = new ArrayList<>();

        for (JsonElement item : jsonItems) {
            items.add(item.getAsString());
        }
        properties.put("project_category", items);        
        

        features.add(new Feature(properties, null, null));
      
    }
    
    /*
    ** setup geojson response
    */
    geojson.setFeatures(features);

    // Features keep input order, so output index j matches input index j.
    return gson.toJsonTree(geojson).getAsJsonObject();
  }  
}
