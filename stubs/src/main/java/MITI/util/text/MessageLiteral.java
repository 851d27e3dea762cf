// Stand-in for the bridge host's class: a coded message whose text takes arguments {0}, {1}, ...
package MITI.util.text;

import MITI.util.log.MIRLogger;
import MITI.util.text.TextLiteralCollection.TextLiteral;

public class MessageLiteral {
	public enum MessageLevel { DEBUG, INFO, STATUS, WARNING, FATAL }

	private final String code;
	private final TextLiteral text;
	private final MessageLevel level;

	public MessageLiteral(String code, TextLiteral text, MessageLevel level) {
		this.code = code;
		this.text = text;
		this.level = level;
	}

	/** Puts argument N in place of each {N}; quote marks stay as they are. */
	public String getMessage(Object... arguments) {
		String message = text.getText();
		for (int i = 0; i < arguments.length; i++)
			message = message.replace("{" + i + "}", String.valueOf(arguments[i]));
		return message;
	}

	public void log(Object... arguments) {
		log(MIRLogger.getLogger(), arguments);
	}

	public void log(MIRLogger logger, Object... arguments) {
		logger.log(level.name(), code, getMessage(arguments));
	}
}
