package webservices;

import javax.xml.bind.annotation.XmlType;

/** Fault bean of the JDOMException fault of setUserInfo. */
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
