/*
 * A JAXB wrapper for a list of strings; sendBuildingData reads one per apartment, as size and then
 * rooms.
 */
package net.java.dev.jaxb.array;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "stringArray", namespace = "http://jaxb.dev.java.net/array")
public class StringArray {

    /**
     * Null entries become nil item elements.
     */
    @XmlElement(nillable = true)
    protected List<String> item = new ArrayList<String>();

    public List<String> getItem() {
        return item;
    }
}
