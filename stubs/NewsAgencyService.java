/*
 * Stand-in for the news agency's SOAP web service, which delivers SMS to phones: it delivers
 * nothing. It listens on loopback at ws_news_agency of src/main/resources/wsconfig.properties,
 * prints one line a part (phone|content decoded|port|command code|type|request id|maxseq|curseq|
 * ismore|ishex|operator) and answers the number of parts received so far.
 * Start it from the project's folder: java stubs/NewsAgencyService.java
 */
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Base64;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class NewsAgencyService {
	static int received = 0;

	public static void main(String[] args) throws Exception {
		Properties config = new Properties();
		config.load(new FileReader("src/main/resources/wsconfig.properties"));
		URI endpoint = URI.create(config.getProperty("ws_news_agency"));
		String operation = config.getProperty("news_agency_receive_operation_name");

		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), endpoint.getPort()), 0);
		server.createContext(endpoint.getPath(), exchange -> {
			String response;
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				Element call = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody())
						.getElementsByTagNameNS("*", operation).item(0);
				String[] fields = new String[11];
				for (int i = 0; i < 11; i++) {
					Element arg = (Element) call.getElementsByTagNameNS("*", "arg" + i).item(0);
					fields[i] = "true".equals(arg.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil")) ? "" : arg.getTextContent();
				}
				fields[1] = new String(Base64.getDecoder().decode(fields[1]));
				synchronized (NewsAgencyService.class) {
					System.out.println(String.join("|", fields));
					received++;
					response = "<" + operation + "Response><" + operation + "Return xsi:type=\"xsd:int\">" + received + "</" + operation + "Return></" + operation + "Response>";
				}
				exchange.sendResponseHeaders(200, 0);
			} catch (Exception e) {
				response = "<soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>" + e + "</faultstring></soapenv:Fault>";
				exchange.sendResponseHeaders(500, 0);
			}
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><soapenv:Body>"
						+ response + "</soapenv:Body></soapenv:Envelope>").getBytes("UTF-8"));
			}
		});
		server.start();
		System.out.println("News agency stand-in listening on " + endpoint);
	}
}
