/*
 * Checks that the plug-in turns a JSON array of projects into a GeoJSON FeatureCollection with one
 * feature per project, whose properties hold that project's fields. It also checks that doTest
 * matches invoke, and that WP11_Projects.convert handles empty and partial input but throws on
 * other shapes.
 */
package org.ixdavel.volprojects.core;

import static org.junit.Assert.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.ixdavel.converter.common.plugin.type.MappingDescriptor;
import org.junit.Test;

public class VOLProjectsInvokerTest {

    /**
     * Single quotes work because JsonParser.parseString is lenient; the two projects mix filled
     * and empty arrays.
     */
    static final String PAYLOAD = "[{'id':'1','name':'A','date':'2024','description':'a','project_setting':['s'],"
        + "'project_discipline':['d','e'],'project_category':[]},{'id':'2','name':'B','date':'2025',"
        + "'description':'b','project_setting':[],'project_discipline':[],'project_category':['c']}]";

    /**
     * Fails the test unless the type is FeatureCollection, then hands back the features array.
     */
    static JsonArray features(JsonObject collection) {
        assertEquals("FeatureCollection", collection.get("type").getAsString());
        return collection.getAsJsonArray("features");
    }

    @Test
    public void hostInvokeGivesOneFeaturePerProjectInOrder() throws Exception {
        String text = new VOLProjectsInvoker(new MappingDescriptor()).invoke(PAYLOAD).get();
        JsonArray features = features(JsonParser.parseString(text).getAsJsonObject());
        JsonArray projects = JsonParser.parseString(PAYLOAD).getAsJsonArray();
        assertEquals(2, features.size());
        for (int i = 0; i < 2; i++) {
            // Properties must equal the whole input object, so every field, empty arrays included,
            // comes through unchanged and in input order.
            assertEquals(projects.get(i),
                features.get(i).getAsJsonObject().get("properties"));
        }
    }

    @Test
    public void doTestGivesSameTextAsInvoke() throws Exception {
        assertEquals(new VOLProjectsInvoker(new MappingDescriptor()).invoke(PAYLOAD).get(),
            VOLProjectsInvoker.doTest(PAYLOAD).get());
    }

    @Test
    public void convertKeepsEmptyAndPartialInput() {
        assertEquals(0, features(WP11_Projects.convert("[]")).size());
        JsonObject properties = features(WP11_Projects.convert("[{'id':'1','project_setting':[5]}]"))
            .get(0).getAsJsonObject().getAsJsonObject("properties");
        assertFalse(properties.has("name"));
        // An absent list field is expected as an empty array, while an absent name stays absent.
        assertEquals(new JsonArray(), properties.get("project_category"));
        // The number 5 is expected back as the string "5".
        assertEquals(JsonParser.parseString("['5']"), properties.get("project_setting"));
    }

    @Test
    public void convertThrowsOnOtherShapes() {
        assertThrows(RuntimeException.class, () -> WP11_Projects.convert("{'id':'1'}"));
        // Throws both for a top-level object and for a list field given as an object.
        assertThrows(RuntimeException.class, () -> WP11_Projects.convert("[{'project_setting':{}}]"));
    }
}
