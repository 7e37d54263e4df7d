/*
 * Drives the service through a real SOAP client: each test publishes a fresh instance on a free
 * local port and gets a proxy from its WSDL, so every test starts with empty state and ids from 1.
 * The accounts test covers registration, login, profile editing and logout; the tenancy test takes
 * landlords and tenants through buildings, moving, rents, orders and invoices.
 */
package webservices.impl;

import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.net.URL;
import java.util.Arrays;
import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Service;
import net.java.dev.jaxb.array.StringArray;
import net.java.dev.jaxb.array.StringArrayArray;
import net.java.dev.jaxb.array.StringArrayArrayArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class VerwaltungWSImplTest {

    private Endpoint endpoint;
    private VerwaltungWS ws;

    @Before
    public void publish() throws Exception {
        int port;
        // Port 0 lets the system pick a free port, which is released when the socket closes so the
        // endpoint can bind to it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String address = "http://127.0.0.1:" + port + "/VerwaltungWS";
        endpoint = Endpoint.publish(address, new VerwaltungWSImpl());
        ws = Service.create(new URL(address + "?wsdl"), new QName("http://webservices/", "VerwaltungWSService"))
            .getPort(VerwaltungWS.class);
    }

    @After
    public void stop() {
        endpoint.stop();
    }

    private long register(int type, String name) {
        // Every user gets the password pw; only the first name and type vary.
        return ws.sendRegistrationData(type, name, "Muster", "Hauptstr. 1", "m@x.de", "pw");
    }

    /** One floor of apartments, each of size and rooms. */
    private boolean building(String... sizeAndRooms) {
        StringArrayArrayArray floors = new StringArrayArrayArray();
        floors.getItem().add(new StringArrayArray());
        for (int i = 0; i < sizeAndRooms.length; i += 2) {
            StringArray fields = new StringArray();
            fields.getItem().addAll(Arrays.asList(sizeAndRooms[i], sizeAndRooms[i + 1]));
            floors.getItem().get(0).getItem().add(fields);
        }
        // The rates are 10 and 2 per square metre, so a size of 80 gives a rent of 800 and costs
        // of 160.
        return ws.sendBuildingData(10, 2, floors, "Weg", "5", "12345", "Berlin");
    }

    /**
     * The final call, with truncated XML, must end the test with a parse fault.
     */
    @Test(expected = JDOMException.class)
    public void accounts() throws Exception {
        // The failed registration uses up no id, so the next user is 1.
        assertEquals(-1, register(0, ""));
        long id = register(0, "Max");
        assertEquals(1, id);
        assertEquals(-1, ws.sendLoginData(id, "wrong"));
        assertEquals(0, ws.sendLoginData(id, "pw"));
        assertEquals(0, ws.setUserInfo("<user id=\"1\"><lastName>Neu</lastName></user>"));
        assertTrue(ws.getUserInfo(id).contains("<firstName>Max</firstName><lastName>Neu</lastName>"));
        assertEquals(0, ws.sendLogoutData(id));
        assertEquals(-1, ws.sendLogoutData(id));
        ws.setUserInfo("<user");
    }

    @Test
    public void tenancy() {
        long landlord = register(1, "Lena");
        long max = register(0, "Max");
        long eva = register(0, "Eva");
        long otherLandlord = register(1, "Otto");
        assertEquals(1, ws.sendLoginData(landlord, "pw"));
        // A non-numeric size rejects the whole call and adds nothing, so the next building still
        // starts at apartment 1.
        assertFalse(building("x", "2"));
        assertTrue(building("50", "2", "80", "3"));
        // Apartment 1 has 2 rooms and apartment 2 has 3, so only 2 matches.
        assertEquals(Arrays.asList(2), ws.getApartmentId(3).getItem());
        assertEquals(0, ws.pushDate(15, 1, 2026));
        assertTrue(ws.sendMoveInData(eva, 1));
        assertFalse(ws.sendMoveInData(max, 1));
        assertTrue(ws.sendMoveInData(max, 2));
        assertEquals(0, ws.getEmptyAparments());
        assertEquals(landlord, ws.getLandlord(max));
        // max is user 2 and eva is user 3, and the list comes back sorted.
        assertEquals(Arrays.asList(2, 3), ws.getTennant(landlord).getItem());
        assertTrue(ws.sendKautionData(max, 1000));
        assertFalse(ws.sendRentRaised(max, 0));
        assertTrue(ws.sendRentRaised(max, 25));
        // The order is refused because max's landlord is not otherLandlord.
        assertFalse(ws.sendOrder(max, otherLandlord, "Heizung", "kalt"));
        assertTrue(ws.sendOrder(max, landlord, "Heizung", "kalt"));
        assertEquals(1, ws.getOrderStatus(max));
        assertTrue(ws.sendOrder(landlord, max, "Heizung", "kalt"));
        assertEquals(2, ws.getOrderStatus(max));
        // 31 February is rejected, and the date stays at 15 January.
        assertEquals(-1, ws.pushDate(31, 2, 2026));
        assertEquals(0, ws.pushDate(20, 3, 2026));
        String invoice = ws.getInvoice(landlord, max);
        // max moved in on 15 January, so January to March counts as 3 months: 3 * (800 + 25 + 160)
        // = 2955.
        assertTrue(invoice, invoice.contains("Monate: 3\nGesamt: 2955.00\nKaution gezahlt: 1000.00"));
        assertTrue(ws.sendMoveOutData(eva));
        assertEquals(1, ws.getEmptyAparments());
        // no acting landlord after his logout
        assertEquals(0, ws.sendLogoutData(landlord));
        assertFalse(building("50", "2"));
    }
}
