// Stand-in for the bridge host's class: prints each message as one line on standard error.
package MITI.util.log;

public class MIRLogger {
	private static final MIRLogger LOGGER = new MIRLogger();

	public static MIRLogger getLogger() {
		return LOGGER;
	}

	public void log(String level, String code, String message) {
		System.err.println(level + " " + code + ": " + message);
	}
}
