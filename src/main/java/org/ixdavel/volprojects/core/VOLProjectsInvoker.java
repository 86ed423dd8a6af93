/*
 * Hands a JSON payload to WP11_Projects.convert and returns the resulting GeoJSON object as a
 * string inside an Optional. doInvoke and the static doTest run the same conversion; doTest needs
 * no plugin instance or mapping.
 */
package org.ixdavel.volprojects.core;

import java.util.Optional;

import org.ixdavel.converter.common.exception.PayloadProcessingException;
import org.ixdavel.converter.common.java.CallableJavaPlugin;
import org.ixdavel.converter.common.plugin.exception.PluginConfigurationException;
import org.ixdavel.converter.common.plugin.type.MappingDescriptor;

public class VOLProjectsInvoker extends CallableJavaPlugin {

    public VOLProjectsInvoker(MappingDescriptor mapping) throws PluginConfigurationException {
        super(mapping);
    }

    protected Optional<String> doInvoke(String payload) throws PayloadProcessingException {
        // A failure inside convert propagates as an exception, so the returned Optional is never
        // empty.
        return Optional.of(WP11_Projects.convert(payload).toString());
    }
    
    protected static Optional<String> doTest(String payload) {
        return Optional.of(WP11_Projects.convert(payload).toString());
    }
}
