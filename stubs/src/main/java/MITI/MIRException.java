// Stand-in for the bridge host's class: the exception that bridge actions fail with.
package MITI;

public class MIRException extends Exception {
	public MIRException(String message) {
		super(message);
	}

	public MIRException(String message, Throwable cause) {
		super(message, cause);
	}
}
