package webservices.impl;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;

import net.java.dev.jaxb.array.IntArray;
import net.java.dev.jaxb.array.ObjectFactory;
import net.java.dev.jaxb.array.StringArrayArrayArray;

/**
 * These name and namespace values, not the Java package, identify the port type on the wire.
 * Renaming the interface in Java keeps the contract only while these stay the same.
 */
@WebService(targetNamespace = "http://webservices/", name = "VerwaltungWS")
@XmlSeeAlso({
    // Listing both factories puts their types and element declarations into the JAXB context. The
    // second one supplies the global JDOMException and IOException elements that setUserInfo needs
    // for its faults.
    ObjectFactory.class,
    webservices.ObjectFactory.class
})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface VerwaltungWS {

    // In RPC style the partName strings are the wire names. Changing "arg0" or "return" breaks
    // existing clients, while the Java parameter names can change freely.
    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/getUserInfoRequest", output = "http://webservices/VerwaltungWS/getUserInfoResponse")
    public String getUserInfo(
        @WebParam(partName = "arg0", name = "arg0")
        long arg0);

    // Takes one int and then five strings in a fixed order, and returns a long. Because all five
    // strings share one type, swapping two of them still compiles but puts data in the wrong
    // parts.
    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/sendRegistrationDataRequest", output = "http://webservices/VerwaltungWS/sendRegistrationDataResponse")
    public long sendRegistrationData(
        @WebParam(partName = "arg0", name = "arg0")
        int arg0,
        @WebParam(partName = "arg1", name = "arg1")
        String arg1,
        @WebParam(partName = "arg2", name = "arg2")
        String arg2,
        @WebParam(partName = "arg3", name = "arg3")
        String arg3,
        @WebParam(partName = "arg4", name = "arg4")
        String arg4,
        @WebParam(partName = "arg5", name = "arg5")
        String arg5);

    // Sends no parts at all. The operation name and both action URIs use this exact spelling, so
    // renaming the method changes the operation that clients must call.
    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/getEmptyAparmentsRequest", output = "http://webservices/VerwaltungWS/getEmptyAparmentsResponse")
    public int getEmptyAparments();

    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/sendMoveInDataRequest", output = "http://webservices/VerwaltungWS/sendMoveInDataResponse")
    public boolean sendMoveInData(
        @WebParam(partName = "arg0", name = "arg0")
        long arg0,
        @WebParam(partName = "arg1", name = "arg1")
        int arg1);

    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/sendMoveOutDataRequest", output = "http://webservices/VerwaltungWS/sendMoveOutDataResponse")
    public boolean sendMoveOutData(
        @WebParam(partName = "arg0", name = "arg0")
        long arg0);

    // The parts come in two pairs of the same type, two longs and then two strings. Order within
    // each pair is checked only by position, not by the compiler.
    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/sendOrderRequest", output = "http://webservices/VerwaltungWS/sendOrderResponse")
    public boolean sendOrder(
        @WebParam(partName = "arg0", name = "arg0")
        long arg0,
        @WebParam(partName = "arg1", name = "arg1")
        long arg1,
        @WebParam(partName = "arg2", name = "arg2")
        String arg2,
        @WebParam(partName = "arg3", name = "arg3")
        String arg3);

    // This is the only operation that takes StringArrayArrayArray. That type is the JAXB array
    // package's wrapper for a three-level String array, and it stands between the two leading
    // floats and the four trailing strings.
    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/sendBuildingDataRequest", output = "http://webservices/VerwaltungWS/sendBuildingDataResponse")
    public boolean sendBuildingData(
        @WebParam(partName = "arg0", name = "arg0")
        float arg0,
        @WebParam(partName = "arg1", name = "arg1")
        float arg1,
        @WebParam(partName = "arg2", name = "arg2")
        StringArrayArrayArray arg2,
        @WebParam(partName = "arg3", name = "arg3")
        String arg3,
        @WebParam(partName = "arg4", name = "arg4")
        String arg4,
        @WebParam(partName = "arg5", name = "arg5")
        String arg5,
        @WebParam(partName = "arg6", name = "arg6")
        String arg6);

    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/getInvoiceRequest", output = "http://webservices/VerwaltungWS/getInvoiceResponse")
    public String getInvoice(
        @WebParam(partName = "arg0", name = "arg0")
        long arg0,
        @WebParam(partName = "arg1", name = "arg1")
        long arg1);

    // sendLoginData and sendLogoutData both return an int rather than a boolean. Callers must read
    // the number itself, not just success or failure.
    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/sendLoginDataRequest", output = "http://webservices/VerwaltungWS/sendLoginDataResponse")
    public int sendLoginData(
        @WebParam(partName = "arg0", name = "arg0")
        long arg0,
        @WebParam(partName = "arg1", name = "arg1")
        String arg1);

    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/sendLogoutDataRequest", output = "http://webservices/VerwaltungWS/sendLogoutDataResponse")
    public int sendLogoutData(
        @WebParam(partName = "arg0", name = "arg0")
        long arg0);

    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/sendRentRaisedRequest", output = "http://webservices/VerwaltungWS/sendRentRaisedResponse")
    public boolean sendRentRaised(
        @WebParam(partName = "arg0", name = "arg0")
        long arg0,
        @WebParam(partName = "arg1", name = "arg1")
        long arg1);

    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/sendKautionDataRequest", output = "http://webservices/VerwaltungWS/sendKautionDataResponse")
    public boolean sendKautionData(
        @WebParam(partName = "arg0", name = "arg0")
        long arg0,
        @WebParam(partName = "arg1", name = "arg1")
        double arg1);

    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/getOrderStatusRequest", output = "http://webservices/VerwaltungWS/getOrderStatusResponse")
    public int getOrderStatus(
        @WebParam(partName = "arg0", name = "arg0")
        long arg0);

    // Returns the IntArray wrapper from the JAXB array package instead of a bare int[], because a
    // result part is bound through that wrapper type.
    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/getTennantRequest", output = "http://webservices/VerwaltungWS/getTennantResponse")
    public IntArray getTennant(
        @WebParam(partName = "arg0", name = "arg0")
        long arg0);

    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/getLandlordRequest", output = "http://webservices/VerwaltungWS/getLandlordResponse")
    public long getLandlord(
        @WebParam(partName = "arg0", name = "arg0")
        long arg0);

    // This is the only operation with faults. Each exception class is paired with its own fault
    // action URI, and its element comes from the webservices ObjectFactory listed in @XmlSeeAlso.
    // Errors reach callers as thrown exceptions, not through the int result.
    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/setUserInfoRequest", output = "http://webservices/VerwaltungWS/setUserInfoResponse", fault = {
        @FaultAction(className = JDOMException.class, value = "http://webservices/VerwaltungWS/setUserInfo/Fault/JDOMException"),
        @FaultAction(className = IOException.class, value = "http://webservices/VerwaltungWS/setUserInfo/Fault/IOException")
    })
    public int setUserInfo(
        @WebParam(partName = "arg0", name = "arg0")
        String arg0)
        throws IOException,
        JDOMException
    ;

    // Takes a single int, unlike most lookups here, which take a long, and returns the IntArray
    // wrapper like getTennant.
    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/getApartmentIdRequest", output = "http://webservices/VerwaltungWS/getApartmentIdResponse")
    public IntArray getApartmentId(
        @WebParam(partName = "arg0", name = "arg0")
        int arg0);

    // Takes three int parts whose meaning depends only on position, since all share one type, and
    // returns an int.
    @WebMethod
    @WebResult(partName = "return")
    @Action(input = "http://webservices/VerwaltungWS/pushDateRequest", output = "http://webservices/VerwaltungWS/pushDateResponse")
    public int pushDate(
        @WebParam(partName = "arg0", name = "arg0")
        int arg0,
        @WebParam(partName = "arg1", name = "arg1")
        int arg1,
        @WebParam(partName = "arg2", name = "arg2")
        int arg2);
}
