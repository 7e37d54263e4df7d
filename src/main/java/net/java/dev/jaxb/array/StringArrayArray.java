/*
 * A JAXB list of string arrays; in sendBuildingData each instance is one floor, and its items are
 * the apartments on that floor.
 */
package net.java.dev.jaxb.array;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "stringArrayArray", namespace = "http://jaxb.dev.java.net/array")
public class StringArrayArray {

    @XmlElement(nillable = true)
    protected List<StringArray> item = new ArrayList<StringArray>();

    public List<StringArray> getItem() {
        return item;
    }
}
