// Stand-in for the converter host's mapping descriptor; nothing reads a member of it.
package org.ixdavel.converter.common.plugin.type;

public class MappingDescriptor {
}
