/*
 * A JAXB wrapper that carries a list of integers as repeated item elements in the array namespace.
 */
package net.java.dev.jaxb.array;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "intArray", namespace = "http://jaxb.dev.java.net/array")
public class IntArray {

    /**
     * A null entry is written as a nil item element.
     */
    @XmlElement(nillable = true)
    protected List<Integer> item = new ArrayList<Integer>();

    public List<Integer> getItem() {
        return item;
    }
}
