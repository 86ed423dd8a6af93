// Stand-in for the converter host's plug-in base class; the host itself is not here.
package org.ixdavel.converter.common.java;

import java.util.Optional;

import org.ixdavel.converter.common.exception.PayloadProcessingException;
import org.ixdavel.converter.common.plugin.exception.PluginConfigurationException;
import org.ixdavel.converter.common.plugin.type.MappingDescriptor;

public abstract class CallableJavaPlugin {

    protected final MappingDescriptor mapping;

    public CallableJavaPlugin(MappingDescriptor mapping) throws PluginConfigurationException {
        this.mapping = mapping;
    }

    protected abstract Optional<String> doInvoke(String payload) throws PayloadProcessingException;

    /** How the host hands a payload to the plug-in. */
    public Optional<String> invoke(String payload) throws PayloadProcessingException {
        return doInvoke(payload);
    }
}
