package com.valbevan.smsproxy;

import com.valbevan.smsproxy.exception.InvokeSMSServiceException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ResourceBundle;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;

/**
 * Holds the shared wsconfig bundle that subclasses read ports, endpoints and credentials from, and
 * builds the news agency Call.
 */
public class WebserviceProxy {
	final static String RESOURCE = "wsconfig";
	/**
	 * The bundle loads once, at class initialisation; if wsconfig is absent, the class fails to
	 * initialise.
	 */
	protected static ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE);

	/**
	 * An unknown key throws MissingResourceException straight to the caller, unlike
	 * getNewsAgencyService.
	 */
	public static String getValue(String key) {
		return bundle.getString(key);
	}

	/**
	 * Each call creates a new Service and Call, so callers may keep and reuse the result. Bad
	 * URLs, Axis errors and missing bundle keys all become InvokeSMSServiceException.
	 */
	public static Call getNewsAgencyService() {
		try {
			String endpoint = bundle.getString("ws_news_agency");

			Service service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new URL(endpoint));
			call.setOperationName(bundle
					.getString("news_agency_receive_operation_name"));
			call.setUsername(bundle.getString("news_agency_receive_user"));
			call.setPassword(bundle.getString("news_agency_receive_password"));

			return call;
		} catch (MalformedURLException e) {
			e.printStackTrace();
			throw new InvokeSMSServiceException(e);
		} catch (ServiceException e) {
			e.printStackTrace();
			throw new InvokeSMSServiceException(e);
		} catch (Exception e) {
			e.printStackTrace();
			throw new InvokeSMSServiceException(e);
		}

	}
}
