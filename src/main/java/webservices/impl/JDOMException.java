/*
 * A checked exception mapped to a SOAP fault; setUserInfo throws it when the posted XML cannot be
 * parsed, with the message copied into the bean.
 */
package webservices.impl;

import javax.xml.ws.WebFault;

@WebFault(name = "JDOMException", targetNamespace = "http://webservices/")
public class JDOMException extends Exception {

    private final webservices.JDOMException faultInfo;

    public JDOMException(String message, webservices.JDOMException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public webservices.JDOMException getFaultInfo() {
        return faultInfo;
    }
}
