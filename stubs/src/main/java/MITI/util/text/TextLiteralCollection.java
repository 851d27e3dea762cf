// Stand-in for the bridge host's class: a named collection of texts, each found by its key.
package MITI.util.text;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TextLiteralCollection {
	private static final Map<String, TextLiteralCollection> COLLECTIONS = new ConcurrentHashMap<>();
	private final Map<String, TextLiteral> literals = new HashMap<>();

	public TextLiteralCollection(String name) {
		COLLECTIONS.put(name, this);
	}

	public static TextLiteralCollection getCollection(String name) {
		return COLLECTIONS.get(name);
	}

	public TextLiteral getLiteral(String key) {
		return literals.get(key);
	}

	public class TextLiteral {
		private final String text;

		public TextLiteral(String key, String text) {
			this.text = text;
			literals.put(key, this);
		}

		public String getText() {
			return text;
		}
	}
}
