/*
 * A JAXB list of string-array lists, the outermost level of the building data, with one item per
 * floor and each floor holding per-apartment fields.
 */
package net.java.dev.jaxb.array;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "stringArrayArrayArray", namespace = "http://jaxb.dev.java.net/array")
public class StringArrayArrayArray {

    @XmlElement(nillable = true)
    protected List<StringArrayArray> item = new ArrayList<StringArrayArray>();

    public List<StringArrayArray> getItem() {
        return item;
    }
}
