package webservices;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _JDOMException_QNAME = new QName("http://webservices/", "JDOMException");
    private final static QName _IOException_QNAME = new QName("http://webservices/", "IOException");

    public ObjectFactory() {
    }

    public IOException createIOException() {
        return new IOException();
    }

    public JDOMException createJDOMException() {
        return new JDOMException();
    }

    @XmlElementDecl(namespace = "http://webservices/", name = "JDOMException")
    public JAXBElement<JDOMException> createJDOMException(JDOMException value) {
        // A null scope makes JAXBElement treat the element as global rather than local to some
        // containing class.
        return new JAXBElement<JDOMException>(_JDOMException_QNAME, JDOMException.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservices/", name = "IOException")
    public JAXBElement<IOException> createIOException(IOException value) {
        return new JAXBElement<IOException>(_IOException_QNAME, IOException.class, null, value);
    }

}
