// Stand-in for the converter host's plug-in configuration exception.
package org.ixdavel.converter.common.plugin.exception;

public class PluginConfigurationException extends Exception {
}
