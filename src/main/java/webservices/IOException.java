package webservices;

import javax.xml.bind.annotation.XmlType;

/** Fault bean of the IOException fault of setUserInfo. */
@XmlType(name = "IOException")
public class IOException {

    protected String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }
}
