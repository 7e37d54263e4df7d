/*
 * A fault bean that carries only the message of an XML parse failure to the client.
 */
package webservices;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "JDOMException")
public class JDOMException {

    protected String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }
}
