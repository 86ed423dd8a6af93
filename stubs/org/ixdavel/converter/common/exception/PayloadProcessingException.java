// Stand-in for the converter host's payload processing exception.
package org.ixdavel.converter.common.exception;

public class PayloadProcessingException extends Exception {
}
