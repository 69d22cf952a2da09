import com.valbevan.smsproxy.SMSServiceProxyUtil;

/**
 * Example caller: java -cp ... example/SendSMS.java phone message requestId port
 */
public class SendSMS {

	public static void main(String[] args) {
		System.out.println(SMSServiceProxyUtil.send(args[0], args[1], args[2], args[3]));
	}
}
