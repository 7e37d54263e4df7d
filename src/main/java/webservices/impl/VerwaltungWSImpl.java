/*
 * Runs a SOAP rental service in which users register and log in, the logged-in landlord adds
 * buildings of apartments, tenants move in and out, and landlords get invoices and answer orders.
 * All state sits in one users map and one apartments list on the instance, and it lasts only while
 * the service runs. User ids start at 1, so 0 can mark both "no tenant" and "no acting landlord".
 * New apartments go to the landlord who logged in last, so that landlord must log in first.
 */
package webservices.impl;

import java.io.StringReader;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import net.java.dev.jaxb.array.IntArray;
import net.java.dev.jaxb.array.StringArray;
import net.java.dev.jaxb.array.StringArrayArray;
import net.java.dev.jaxb.array.StringArrayArrayArray;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

/** Keeps all users and apartments in memory for as long as the service runs. */
@WebService(endpointInterface = "webservices.impl.VerwaltungWS", targetNamespace = "http://webservices/",
    serviceName = "VerwaltungWSService", portName = "VerwaltungWSPort")
public class VerwaltungWSImpl implements VerwaltungWS {

    // a user's info holds these, then the password
    static final String[] FIELDS = {"firstName", "lastName", "address", "email"};

    /**
     * The info array holds the four FIELDS and then the password at index 4; home is the rented
     * apartment or null.
     */
    static class User {
        int type; // 0 tenant, 1 landlord
        String[] info;
        boolean loggedIn;
        Apartment home;
        LocalDate movedIn;
        double kaution;
        /**
         * Set to 1 when the tenant sends an order and to 2 when the landlord replies; it stays 0
         * until the first order.
         */
        int orderStatus;
        String orderSubject, orderText;
    }

    /**
     * An apartment's id is its position in the apartments list plus one; a tenant of 0 means the
     * apartment is empty.
     */
    static class Apartment {
        int id, rooms;
        long landlord, tenant;
        double rent, costs;
        String address;
    }

    private final Map<Long, User> users = new HashMap<Long, User>();
    private final List<Apartment> apartments = new ArrayList<Apartment>();
    private long nextUserId = 1;
    /**
     * Holds the id of the landlord who logged in last; it is 0 before any landlord logs in and
     * again after that landlord logs out.
     */
    private long actingLandlord;
    /**
     * The simulated current date; it starts as the real date and only pushDate replaces it.
     */
    private LocalDate today = LocalDate.now();

    public static void main(String[] args) {
        String address = args.length > 0 ? args[0] : "http://localhost:8080/VerwaltungWS";
        Endpoint.publish(address, new VerwaltungWSImpl());
        System.out.println("VerwaltungWS serving at " + address);
    }

    public long sendRegistrationData(int type, String firstName, String lastName, String address,
            String email, String password) {
        String[] info = {firstName, lastName, address, email, password};
        for (String s : info) {
            if (s == null || s.isEmpty()) {
                return -1;
            }
        }
        if (type != 0 && type != 1) {
            return -1;
        }
        User user = new User();
        user.type = type;
        user.info = info;
        // The counter advances only on success, so rejected registrations use up no ids and the
        // first user gets 1.
        users.put(nextUserId, user);
        return nextUserId++;
    }

    public int sendLoginData(long id, String password) {
        User user = users.get(id);
        // A wrong password and an unknown id both give -1; on success the result is the user type,
        // 0 or 1.
        if (user == null || !user.info[4].equals(password)) {
            return -1;
        }
        user.loggedIn = true;
        if (user.type == 1) {
            actingLandlord = id;
        }
        return user.type;
    }

    public int sendLogoutData(long id) {
        User user = users.get(id);
        if (user == null || !user.loggedIn) {
            return -1;
        }
        user.loggedIn = false;
        if (actingLandlord == id) {
            actingLandlord = 0;
        }
        return 0;
    }

    public String getUserInfo(long id) {
        User user = users.get(id);
        if (user == null) {
            return "";
        }
        Element root = new Element("user");
        root.setAttribute("id", String.valueOf(id));
        root.setAttribute("type", String.valueOf(user.type));
        // Only the four FIELDS are written, so the password at index 4 is never part of the
        // output.
        for (int i = 0; i < FIELDS.length; i++) {
            root.addContent(new Element(FIELDS[i]).setText(user.info[i]));
        }
        return new XMLOutputter().outputString(root);
    }

    public int setUserInfo(String xml) throws IOException, JDOMException {
        Element root;
        // Parse errors are wrapped in the declared fault exceptions, so the client receives a SOAP
        // fault that carries the parser's message.
        try {
            root = new SAXBuilder().build(new StringReader(xml)).getRootElement();
        } catch (org.jdom2.JDOMException e) {
            webservices.JDOMException fault = new webservices.JDOMException();
            fault.setMessage(e.getMessage());
            throw new JDOMException(e.getMessage(), fault);
        } catch (java.io.IOException e) {
            webservices.IOException fault = new webservices.IOException();
            fault.setMessage(e.getMessage());
            throw new IOException(e.getMessage(), fault);
        }
        String id = root.getAttributeValue("id");
        // An id of at most 18 digits always fits in a long, so Long.valueOf cannot overflow; a
        // missing or non-numeric id yields -1.
        User user = id == null || !id.matches("[0-9]{1,18}") ? null : users.get(Long.valueOf(id));
        if (user == null) {
            return -1;
        }
        for (int i = 0; i < FIELDS.length; i++) {
            // Absent elements keep their old value, so a client can send only the fields it wants
            // to change; the password cannot be changed here.
            String value = root.getChildText(FIELDS[i]);
            if (value != null) {
                user.info[i] = value;
            }
        }
        return 0;
    }

    public boolean sendBuildingData(float rentPerSqm, float costsPerSqm, StringArrayArrayArray floors,
            String street, String houseNumber, String zip, String city) {
        // Apartments are collected here first, so one bad entry anywhere leaves the stored list
        // untouched.
        List<Apartment> added = new ArrayList<Apartment>();
        try {
            for (StringArrayArray floor : floors.getItem()) {
                for (StringArray fields : floor.getItem()) {
                    // Items are read as size and then rooms, and any further items are ignored; a
                    // missing item or null input throws and is caught below.
                    double size = Double.parseDouble(fields.getItem().get(0));
                    Apartment apartment = new Apartment();
                    apartment.rooms = Integer.parseInt(fields.getItem().get(1));
                    // Rent and costs scale with size: for example, 50 square metres at rates of 10
                    // and 2 give a rent of 500 and costs of 100.
                    apartment.rent = size * rentPerSqm;
                    apartment.costs = size * costsPerSqm;
                    added.add(apartment);
                }
            }
        } catch (RuntimeException e) {
            // a missing or non-numeric size or rooms value
            return false;
        }
        if (actingLandlord == 0 || added.isEmpty()) {
            return false;
        }
        for (Apartment apartment : added) {
            // Ids follow list positions, which sendMoveInData relies on when it looks up
            // apartmentId - 1.
            apartment.id = apartments.size() + 1;
            apartment.landlord = actingLandlord;
            apartment.address = street + " " + houseNumber + ", " + zip + " " + city;
            apartments.add(apartment);
        }
        return true;
    }

    public int getEmptyAparments() {
        return emptyApartments(null).getItem().size();
    }

    public IntArray getApartmentId(int rooms) {
        return emptyApartments(rooms);
    }

    /** Empty apartments with that many rooms, or all for null. */
    private IntArray emptyApartments(Integer rooms) {
        IntArray ids = new IntArray();
        for (Apartment apartment : apartments) {
            // Rooms is checked for null first, so it is unboxed only when a value is given.
            if (apartment.tenant == 0 && (rooms == null || apartment.rooms == rooms)) {
                ids.getItem().add(apartment.id);
            }
        }
        return ids;
    }

    public boolean sendMoveInData(long tenantId, int apartmentId) {
        User user = users.get(tenantId);
        // Only a registered tenant without a home can move in, and the apartment id must lie
        // between 1 and the number of apartments.
        if (user == null || user.type != 0 || user.home != null
                || apartmentId < 1 || apartmentId > apartments.size()) {
            return false;
        }
        Apartment apartment = apartments.get(apartmentId - 1);
        if (apartment.tenant != 0) {
            return false;
        }
        apartment.tenant = tenantId;
        user.home = apartment;
        user.movedIn = today;
        return true;
    }

    public boolean sendMoveOutData(long tenantId) {
        User user = users.get(tenantId);
        if (user == null || user.home == null) {
            return false;
        }
        // Frees the apartment for new move-ins; kaution and movedIn are kept, and movedIn is reset
        // at the next move-in.
        user.home.tenant = 0;
        user.home = null;
        return true;
    }

    public long getLandlord(long tenantId) {
        User user = users.get(tenantId);
        return user == null || user.home == null ? -1 : user.home.landlord;
    }

    public IntArray getTennant(long landlordId) {
        IntArray ids = new IntArray();
        for (Apartment apartment : apartments) {
            if (apartment.landlord == landlordId && apartment.tenant != 0) {
                // User ids are narrowed to int to fit IntArray, and the list is sorted because
                // apartments come in apartment order, not tenant order.
                ids.getItem().add((int) apartment.tenant);
            }
        }
        ids.getItem().sort(null);
        return ids;
    }

    public boolean sendRentRaised(long tenantId, long amount) {
        User user = users.get(tenantId);
        if (user == null || user.home == null || amount <= 0) {
            return false;
        }
        // The raise stays with the apartment, so later tenants pay it too.
        user.home.rent += amount;
        return true;
    }

    public boolean sendKautionData(long tenantId, double amount) {
        User user = users.get(tenantId);
        if (user == null || user.type != 0) {
            return false;
        }
        user.kaution = amount;
        return true;
    }

    public String getInvoice(long landlordId, long tenantId) {
        User user = users.get(tenantId);
        // Only the landlord of the tenant's current apartment gets an invoice; anyone else gets an
        // empty string.
        if (user == null || user.home == null || user.home.landlord != landlordId) {
            return "";
        }
        Apartment home = user.home;
        // Months are counted inclusively: a move-in in January 2026 with today in March 2026 gives
        // 2026*12+3 - (2026*12+1) + 1 = 3.
        int months = today.getYear() * 12 + today.getMonthValue()
            - (user.movedIn.getYear() * 12 + user.movedIn.getMonthValue()) + 1;
        // Locale.ROOT keeps a dot as the decimal separator; Gesamt is months times rent plus
        // costs, for example 3 * (825 + 160) = 2955.00.
        return String.format(Locale.ROOT, "Rechnung vom %s\nMieter: %s %s\nWohnung %d: %s\n"
            + "Miete: %.2f\nNebenkosten: %.2f\nMonate: %d\nGesamt: %.2f\nKaution gezahlt: %.2f",
            today, user.info[0], user.info[1], home.id, home.address, home.rent, home.costs,
            months, months * (home.rent + home.costs), user.kaution);
    }

    public boolean sendOrder(long fromId, long toId, String subject, String text) {
        User from = users.get(fromId);
        User to = users.get(toId);
        // A tenant writing to their own landlord is checked first; this stores the order and sets
        // status 1.
        if (from != null && from.home != null && from.home.landlord == toId) {
            from.orderStatus = 1;
            from.orderSubject = subject;
            from.orderText = text;
            return true;
        }
        // A landlord answering one of their own tenants sets status 2, but only after that tenant
        // has ordered.
        if (to != null && to.home != null && to.home.landlord == fromId && to.orderStatus != 0) {
            to.orderStatus = 2;
            return true;
        }
        return false;
    }

    public int getOrderStatus(long tenantId) {
        User user = users.get(tenantId);
        return user == null ? 0 : user.orderStatus;
    }

    public int pushDate(int day, int month, int year) {
        try {
            // LocalDate.of throws for a date such as 31 February before today is assigned, so the
            // old date stays and -1 is returned.
            today = LocalDate.of(year, month, day);
        } catch (DateTimeException e) {
            return -1;
        }
        return 0;
    }
}
