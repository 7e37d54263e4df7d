/*
 * A checked exception mapped to a SOAP fault; setUserInfo throws it when reading fails, and the
 * message is also held in the fault bean.
 */
package webservices.impl;

import javax.xml.ws.WebFault;

@WebFault(name = "IOException", targetNamespace = "http://webservices/")
public class IOException extends Exception {

    private final webservices.IOException faultInfo;

    public IOException(String message, webservices.IOException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public webservices.IOException getFaultInfo() {
        return faultInfo;
    }
}
