// Example that does the converter host's part: hands a payload file to the plug-in, prints the result.
package org.ixdavel.converter.common.java;

import java.nio.file.Files;
import java.nio.file.Path;

import org.ixdavel.converter.common.plugin.type.MappingDescriptor;
import org.ixdavel.volprojects.core.VOLProjectsInvoker;

public class PluginHost {

    public static void main(String[] args) throws Exception {
        String payload = Files.readString(Path.of(args[0]));
        CallableJavaPlugin plugin = new VOLProjectsInvoker(new MappingDescriptor());
        System.out.println(plugin.invoke(payload).get());
    }
}
