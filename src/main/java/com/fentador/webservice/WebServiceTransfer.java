/*
 * Sends the style JSON to a SOAP service through Apache Axis and returns the service's string
 * reply. The endpoint URL and namespace URI are read from properties on every call.
 */
package com.fentador.webservice;

import com.fentador.utils.PropertiesUtils;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.XMLType;

public class WebServiceTransfer {

    private static final String ACTION_STYLE = "Cp_Style_Web";

    public static String style(String json) {
        try {
            String endpoint = PropertiesUtils.getProperties().getProperty("webService.endPointUrl");
            String soapURI = PropertiesUtils.getProperties().getProperty("webService.soapUri");

            Service service = new Service();

            Call call = (Call) service.createCall();

            call.setTargetEndpointAddress(new URL(endpoint));
            // The namespace URI also serves as the SOAPAction prefix: the action is that URI
            // followed directly by Cp_Style_Web.
            call.setSOAPActionURI(soapURI + ACTION_STYLE);
            call.setOperationName(new QName(soapURI, ACTION_STYLE));

            // 指定参数类型
            call.addParameter(new QName(soapURI, "SJson"), XMLType.XSD_STRING, ParameterMode.IN);
            // 指定返回值类型
            call.setReturnType(XMLType.SOAP_STRING);

            return (String) call.invoke(new Object[]{json});
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing property, a bad URL or a network error, is printed to
            // stderr and turned into this fixed text, so callers get a normal string instead of an
            // exception.
            return "系统错误！";
        }
    }

}
